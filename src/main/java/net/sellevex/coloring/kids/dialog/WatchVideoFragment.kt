/*
 * Shows a full-screen rewarded-video offer that grants diamonds. When the device is online,
 * setupViews creates an AdMobHelper and loads an ad. The load callback hides the progress bar and
 * shows either the watch button or an error text. Tapping watch shows the ad and sets the reward
 * listener. A non-null item adds the diamonds and swaps the close and watch controls for a pulsing
 * collect button, while a null item dismisses the dialog. Collect then fires onRewarded, plays a
 * coin sound and closes.
 */
package net.sellevex.coloring.kids.dialog

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentWatchVideoBinding
import net.sellevex.coloring.kids.advertisement.AdMobHelper
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.ConnectivityUtils

class WatchVideoFragment :
    BaseBindingDialogFragment<FragmentWatchVideoBinding>(FragmentWatchVideoBinding::inflate) {
    private var adMobHelper: AdMobHelper? = null
    /**
     * This is set by the caller and invoked only from the collect button, after the diamonds have
     * already been stored in the reward listener.
     */
    var onRewarded: ((Unit) -> Unit)? = null
    private val DIAMOND_REWARD = 5

    override fun setupViews() {
        super.setupViews()
        val animationRotate = AnimationUtils.loadAnimation(activity, R.anim.rotate)
        binding.imageRays.startAnimation(animationRotate)
        if (ConnectivityUtils.isConnected()) {
            setupRewarded()
        } else {
            // With no connection, no helper is created, so the watch button never becomes visible
            // and only the close icon remains.
            binding.progress.visibility = View.GONE
            binding.buttonWatch.visibility = View.INVISIBLE
            binding.textAdsDesc.visibility = View.VISIBLE
            binding.textAdsDesc.text = AppResource.getString(R.string.no_connection)
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so it ends only through the
        // dismiss calls in this class.
        dialog?.setCancelable(false)

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageClose.apply {
            applyShrink()
            setOnClickListener {
                dismiss()
            }
        }
        binding.buttonWatch.apply {
            applyShrink()
            setSafeOnClickListener {
                adMobHelper?.showRewarded()
                // A null item means no reward was earned, and the dialog is dismissed with the
                // balance unchanged.
                adMobHelper?.onRewardedItemListener = { itemOrNull ->
                    itemOrNull?.let {
                        // For example, a balance of 12 diamonds becomes 17.
                        AGPreferences.diamond = AGPreferences.diamond + DIAMOND_REWARD
                        // Hiding the close icon leaves collect as the only exit, which ensures
                        // that onRewarded is reached.
                        binding.imageClose.visibility = View.GONE
                        binding.buttonWatch.visibility = View.INVISIBLE
                        binding.textAdsDesc.visibility = View.INVISIBLE
                        binding.buttonCollect.visibility = View.VISIBLE
                        binding.buttonCollect.startAnimation(
                            AnimationUtils.loadAnimation(
                                activity,
                                R.anim.zoomin_zoomout
                            )
                        )
                    } ?: dismiss()
                }
            }
        }

        binding.buttonCollect.apply {
            applyShrink()
            setSafeOnClickListener {
                // The callback's parameter type is Unit, so Unit itself is passed.
                onRewarded?.invoke(Unit)
                SoundManager.playMediaFile(R.raw.coins)
                dismiss()
            }
        }
    }

    private fun setupRewarded() {
        activity?.let {
            adMobHelper = AdMobHelper(it)
            adMobHelper?.loadRewarded()
            // The progress bar is hidden in both outcomes, and a failed load keeps the watch
            // button hidden behind the video_error text.
            adMobHelper?.onRewardedLoadedListener = { isLoaded ->
                binding.progress.visibility = View.GONE
                if (isLoaded) {
                    binding.buttonWatch.visibility = View.VISIBLE
                    binding.textAdsDesc.visibility = View.VISIBLE
                    binding.textAdsDesc.text = AppResource.getString(R.string.watch_ads)
                    binding.textAdsDesc.setTextColor(AppResource.getColor(R.color.c4_green3))
                } else {
                    binding.buttonWatch.visibility = View.INVISIBLE
                    binding.textAdsDesc.visibility = View.VISIBLE
                    binding.textAdsDesc.text = AppResource.getString(R.string.video_error)
                }
            }
        }
    }
}
