/*
 * Shows a full-screen dialog offering two ways to unlock a game: spending diamonds or watching a
 * rewarded video. newInstance stores whether a rewarded ad is loaded in the arguments, and
 * initData reads it back. setupViews takes the price from AGPreferences.appLockGames, or 10 when
 * that is null, then enables or greys out each button based on the saved balance, connectivity and
 * that ad flag. Spending diamonds deducts the price, saves the new balance and unlock counter, and
 * dismisses the dialog. The watch button only forwards to onWatchClick, and close finishes the
 * host activity.
 */
package net.sellevex.coloring.kids.dialog

import android.os.Bundle
import android.view.ViewGroup
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentUnlockGameBinding
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.ConnectivityUtils

class UnlockGameFragment : BaseBindingDialogFragment<FragmentUnlockGameBinding>(FragmentUnlockGameBinding::inflate) {

    /**
     * Set only from the "load_rewarded" argument; stays false when no arguments were given.
     */
    private var isLoadRewarded = false

    private var diamond: Int = 0
    /**
     * Default price, used when AGPreferences.appLockGames is null.
     */
    private var diamondUnlock: Int = 10

    /**
     * Only notifies the host; the dialog itself neither dismisses nor changes the balance when the
     * video is chosen.
     */
    var onWatchClick: ((Unit) -> Unit)? = null

    companion object {
        fun newInstance(isLoadRewarded: Boolean): UnlockGameFragment {
            val bundle: Bundle = Bundle()
            // This key must match the one read in initData.
            bundle.putBoolean("load_rewarded", isLoadRewarded)
            return UnlockGameFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            isLoadRewarded = it.getBoolean("load_rewarded")
        }
    }

    override fun setupViews() {
        super.setupViews()
        AGPreferences.appLockGames?.let {
            diamondUnlock = it.diamondUnlock
        }
        binding.textMessage.text = AppResource.getStringFormat(R.string.unlock_game, diamondUnlock)
        diamond = AGPreferences.diamond

        // Example: a balance of 7 against a price of 10 disables the button and shows red text,
        // while a balance of 10 or more enables it.
        if (diamond < diamondUnlock) {
            binding.buttonUseDiamond.isEnabled = false
            binding.buttonUseDiamond.alpha = 0.5f
            binding.textDiamondDesc.text = AppResource.getString(R.string.diamond_not_enough)
            binding.textDiamondDesc.setTextColor(AppResource.getColor(R.color.red))
        } else {
            binding.buttonUseDiamond.isEnabled = true
            binding.buttonUseDiamond.alpha = 1f
            binding.textDiamondDesc.text = AppResource.getString(R.string.diamond_use)
            binding.textDiamondDesc.setTextColor(AppResource.getColor(R.color.c4_green3))
        }

        // Lack of connection is checked before the ad flag, so offline always shows the
        // no-connection message; online with no loaded ad shows video_error.
        if (ConnectivityUtils.isConnected().not()) {
            binding.buttonWatch.isEnabled = false
            binding.buttonWatch.alpha = 0.5f
            binding.textAdsDesc.setTextColor(AppResource.getColor(R.color.red))
            binding.textAdsDesc.text = AppResource.getString(R.string.no_connection)
        } else {
            if (!isLoadRewarded) {
                binding.buttonWatch.isEnabled = false
                binding.buttonWatch.alpha = 0.5f
                binding.textAdsDesc.setTextColor(AppResource.getColor(R.color.red))
                binding.textAdsDesc.text = AppResource.getString(R.string.video_error)
            } else {
                binding.textAdsDesc.text = AppResource.getString(R.string.watch_ads)
                binding.textAdsDesc.setTextColor(AppResource.getColor(R.color.c4_green3))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog, so the only ways out are the
        // three buttons.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun setupActions() {
        super.setupActions()

        binding.imageClose.applyShrink()
        binding.imageClose.setOnClickListener {
            // Finishes the whole host activity instead of just dismissing, so the user leaves
            // without unlocking.
            activity?.finish()
        }

        binding.buttonUseDiamond.applyShrink()
        binding.buttonUseDiamond.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.coins)
            // The button is enabled only when the balance covers the price, so the result is not
            // negative; for example, 25 - 10 saves 15.
            diamond -= diamondUnlock
            AGPreferences.diamond = diamond

            // The counter is stored only while the decremented value stays above zero: 3 becomes
            // 2, but at 1 the result 0 is not saved and the stored value stays 1.
            val countUnLockGameShow = AGPreferences.countUnLockGameShow - 1
            if (countUnLockGameShow > 0) {
                AGPreferences.countUnLockGameShow = countUnLockGameShow
            }
            dismiss()
        }

        binding.buttonWatch.applyShrink()
        binding.buttonWatch.setSafeOnClickListener {
            onWatchClick?.invoke(Unit)
        }
    }


}
