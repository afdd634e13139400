/*
 * Shows a menu of six card categories for a memory game. Tapping a card plays a click, stores that
 * category in memoryType and opens a difficulty dialog. Choosing easy or hard in the dialog starts
 * MemoryMatchingActivity with the stored category and the chosen difficulty. The dialog's
 * listeners read memoryType only when tapped, so they always use the category that was picked
 * last. The back image closes this screen.
 */
package net.sellevex.coloring.kids.ui.memory

import android.content.Intent
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityMemoryBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.dialog.DifficultGameFragment
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.DifficultGameType
import net.sellevex.coloring.kids.type.MemoryType
import net.sellevex.coloring.kids.utils.AGAppUtils

class MemoryActivity : AGBaseActivity<ActivityMemoryBinding>(ActivityMemoryBinding::inflate) {

    /**
     * Holds the enum's Int value rather than the enum itself, because it travels as an intent
     * extra; it stays ALPHA until a card is tapped.
     */
    private var memoryType: Int = MemoryType.ALPHA.value

    override fun setupViews() {
        super.setupViews()
        // The spoken intro plays only when the language check passes.
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.memory)
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            finish()
        }

        binding.imageCardAlpha.applyShrink()
        binding.imageCardAlpha.setSafeOnClickListener {
            SoundManager.playSoundClick()
            memoryType = MemoryType.ALPHA.value
            showDifficultGame()
        }

        binding.imageCardNumber.applyShrink()
        binding.imageCardNumber.setSafeOnClickListener {
            SoundManager.playSoundClick()
            memoryType = MemoryType.NUMBER.value
            showDifficultGame()
        }

        binding.imageCardAnimal.applyShrink()
        binding.imageCardAnimal.setSafeOnClickListener {
            SoundManager.playSoundClick()
            memoryType = MemoryType.ANIMAL.value
            showDifficultGame()
        }

        binding.imageCardVeh.applyShrink()
        binding.imageCardVeh.setSafeOnClickListener {
            SoundManager.playSoundClick()
            memoryType = MemoryType.VEHICLE.value
            showDifficultGame()
        }

        binding.imageCardFruit.applyShrink()
        binding.imageCardFruit.setSafeOnClickListener {
            SoundManager.playSoundClick()
            memoryType = MemoryType.FRUIT.value
            showDifficultGame()
        }

        binding.imageCardVeg.applyShrink()
        binding.imageCardVeg.setSafeOnClickListener {
            SoundManager.playSoundClick()
            memoryType = MemoryType.VEGETABLE.value
            showDifficultGame()
        }
    }

    /**
     * Sends the category under the key game_type and the difficulty under difficult_game, so
     * renaming a key changes what the started screen receives.
     */
    private fun openMemoryMatching(type: Int, difficult: Int) {
        val intent = Intent(this, MemoryMatchingActivity::class.java)
        intent.putExtra("game_type", type)
        intent.putExtra("difficult_game", difficult)
        startActivity(intent)
    }

    private fun showDifficultGame() {
        // Each card tap builds and shows a new dialog instance.
        val fragment = DifficultGameFragment()
        fragment.show(supportFragmentManager, null)
        // The lambda reads the activity's memoryType when it runs, not when it is created, so a
        // later card tap changes what an older dialog would launch.
        fragment.onEasyListener = {
            SoundManager.playSoundClick()
            openMemoryMatching(memoryType, DifficultGameType.EASY.difficult)
        }
        fragment.onHardListener = {
            SoundManager.playSoundClick()
            openMemoryMatching(memoryType, DifficultGameType.HARD.difficult)
        }
    }
}
