/*
 * Offers a rating prompt. Close and cancel both play a click and dismiss. OK plays a click, opens
 * the store page for this app, then dismisses. The store id comes from stored app info, with a
 * fixed package name as fallback.
 */
package net.sellevex.coloring.kids.dialog

import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentRateBinding
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils

class RateFragment : BaseBindingDialogFragment<FragmentRateBinding>(FragmentRateBinding::inflate) {

    override fun setupViews() {
        super.setupViews()
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageClose.apply {
            applyShrink()
            setSafeOnClickListener {
                SoundManager.playSoundClick()
                dismiss()
            }
        }

        binding.buttonCancel.apply {
            applyShrink()
            setSafeOnClickListener {
                SoundManager.playSoundClick()
                dismiss()
            }
        }

        binding.buttonOk.apply {
            applyShrink()
            setSafeOnClickListener {
                SoundManager.playSoundClick()
                // A null or empty stored appId falls back to the fixed package name, so
                // openMarketApp is never given an empty id from here.
                val appId = AGPreferences.appInfo?.appId
                AGAppUtils.openMarketApp(
                    activity,
                    if (appId.isNullOrEmpty()) "net.sellevex.kids.coloring" else appId
                )
                dismiss()
            }
        }
    }
}
