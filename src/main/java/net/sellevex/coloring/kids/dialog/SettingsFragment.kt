/*
 * Shows a settings dialog whose music and sound checkboxes and language image reflect values held
 * in AGPreferences, and writes any change straight back there. Turning music on or off also starts
 * or stops MusicBackground. The language image and both arrow images run the same toggle between
 * "vi" and "en". That toggle reloads the localized labels and then calls onLanguageListener so the
 * host can refresh its own text.
 */
package net.sellevex.coloring.kids.dialog

import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentSettingsBinding
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.LanguageUtils

class SettingsFragment : BaseBindingDialogFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    /**
     * Called after every language switch, once this dialog's own labels have been reloaded; when
     * it is null, nothing outside the dialog is told.
     */
    var onLanguageListener: ((Unit) -> Unit)? = null

    override fun setupViews() {
        super.setupViews()

        binding.checkMusic.isChecked = AGPreferences.isMusic
        binding.checkSound.isChecked = AGPreferences.isSound
        // Any stored value other than "vi", including an unset one, shows the English image.
        if (AGPreferences.language == "vi") {
            binding.imageLanguage.setImageResource(R.drawable.btn_lang_vn)
        } else {
            binding.imageLanguage.setImageResource(R.drawable.btn_lang_en)
        }
    }

    /**
     * Reloads resources for the language now stored in AGPreferences, then re-reads only the music
     * and sound labels; other texts in the dialog keep whatever they showed before.
     */
    private fun loadLanguageUI() {
        LanguageUtils.loadLanguage(resources)
        binding.textMusic.text = AppResource.getString(R.string.music)
        binding.textSound.text = AppResource.getString(R.string.sound)
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageClose.applyShrink()
        binding.imageClose.setSafeOnClickListener {
            SoundManager.playSoundClick()
            dismiss()
        }

        // The preference is saved first, so MusicBackground sees the new setting when the player
        // is started or stopped.
        binding.checkMusic.setOnCheckedChangeListener { _, isChecked ->
            AGPreferences.isMusic = isChecked
            if (isChecked) {
                MusicBackground.initPlayer()
            } else {
                MusicBackground.stopMusic()
            }
        }

        // Only the preference changes here; no sound is started or stopped.
        binding.checkSound.setOnCheckedChangeListener { _, isChecked ->
            AGPreferences.isSound = isChecked
        }

        binding.imageLanguage.applyShrink()
        // All three images call the same toggle, so with two languages "next" and "previous" have
        // the same effect.
        binding.imageLanguage.setOnClickListener {
            changeLanguage()
        }

        binding.imageNext.applyShrink()
        binding.imageNext.setOnClickListener {
            changeLanguage()
        }

        binding.imagePrev.applyShrink()
        binding.imagePrev.setOnClickListener {
            changeLanguage()
        }
    }

    /**
     * Flips "vi" to "en" and any other value to "vi". The preference is written before
     * loadLanguageUI runs, so that call loads the newly chosen language.
     */
    private fun changeLanguage() {
        SoundManager.playSoundClick()
        if (AGPreferences.language == "vi") {
            AGPreferences.language = "en"
            binding.imageLanguage.setImageResource(R.drawable.btn_lang_en)
        } else {
            AGPreferences.language = "vi"
            binding.imageLanguage.setImageResource(R.drawable.btn_lang_vn)
        }
        loadLanguageUI()
        onLanguageListener?.invoke(Unit)
    }



}
