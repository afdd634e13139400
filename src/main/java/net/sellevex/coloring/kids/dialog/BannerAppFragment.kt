/*
 * Decides when to show a full-screen promotional dialog and shows it. The companion check reads
 * stored app info, the resume count and connectivity, and keeps a saved counter that spaces out
 * showings. The dialog loads the banner image with Glide and fades in. OK opens the store page for
 * the stored app id; cancel only dismisses.
 */
package net.sellevex.coloring.kids.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentBannerAppBinding
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ConnectivityUtils

class BannerAppFragment : BaseBindingDialogFragment<FragmentBannerAppBinding>(FragmentBannerAppBinding::inflate) {

    companion object {
        /**
         * Shows the banner app dialog once every `frequencyBannerApp` checks,
         * only on the fourth resume and while connected.
         */
        fun checkShowBannerApp(fragmentManager: FragmentManager, countResume: Int) {

            // Check Banner App Active
            val appInfo = AGPreferences.getAppInfo()
            // When no app info is stored nothing happens, and the return inside this inline apply
            // exits checkShowBannerApp itself.
            appInfo?.apply {
                if (!isBannerApp || countResume != 4 || !ConnectivityUtils.isConnected()) {
                    return
                }

                val countBannerAppShow = AGPreferences.getCountBannerAppShow()
                // The counter rises by one per qualifying call and the dialog shows once it
                // reaches frequencyBannerApp, then the counter resets. With a frequency of 3,
                // calls see counts 0, 1 and 2 and the dialog shows on the fourth, so one showing
                // per four qualifying calls.
                if (countBannerAppShow >= frequencyBannerApp) {
                    AGPreferences.setCountBannerAppShow(0)
                    BannerAppFragment().show(fragmentManager, null)
                } else {
                    AGPreferences.setCountBannerAppShow(countBannerAppShow + 1)
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()

        AGPreferences.getAppInfo()?.apply {
            bannerAppUrl?.also {
                Glide.with(this@BannerAppFragment)
                    .load(it)
                    .into(binding.imagePicture)
            }
        }

        YoYo.with(Techniques.FadeIn)
            .playOn(binding.layoutBannerRoot)
    }

    override fun setupActions() {
        super.setupActions()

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
                AGAppUtils.openMarketApp(activity, AGPreferences.getAppInfo()?.bannerAppId ?: "")
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog exists and is being shown, so its window is available to stretch
        // to full screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
