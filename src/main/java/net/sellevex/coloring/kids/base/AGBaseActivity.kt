/*
 * Base activity that applies the stored language and runs the ad and game-lock flows configured in
 * preferences. Setup picks a default language and, when online and enabled, preloads an
 * interstitial. Subclasses trigger banners, interstitials and the unlock dialog, and get results
 * through the open on… hooks. One lazily created AdMobHelper serves every flow, and persisted
 * counters pace how often each ad appears.
 */
package net.sellevex.coloring.kids.base

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import net.sellevex.appbase.base.BaseBindingActivity
import net.sellevex.coloring.kids.advertisement.AdMobHelper
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.UnlockGameFragment
import net.sellevex.coloring.kids.utils.ConnectivityUtils
import net.sellevex.coloring.kids.utils.LanguageUtils

abstract class AGBaseActivity<VB : ViewBinding>(_bindingFactory: (LayoutInflater) -> VB) :
    BaseBindingActivity<VB>(_bindingFactory) {

    /**
     * Created by whichever banner, interstitial or rewarded setup runs first, then reused so
     * loaded ads and listeners stay on one instance.
     */
    private var adMobHelper: AdMobHelper? = null

    override fun setupViews() {
        super.setupViews()
        // Runs only when no language is stored yet: a Vietnamese device locale stores "vi", and
        // any other locale stores "en".
        if (AGPreferences.getLanguage().isEmpty()) {
            if (resources.configuration.locale.language == "vi") {
                AGPreferences.setLanguage("vi")
            } else {
                AGPreferences.setLanguage("en")
            }
        }
        LanguageUtils.loadLanguage(resources)
        initAds()
    }

    override fun onResume() {
        super.onResume()
        LanguageUtils.loadLanguage(resources)
    }

    override fun onBackPressed() {
        showInterstitial()
        super.onBackPressed()
    }

    /**
     * Preloads only when online and the stored config enables both AdMob and interstitials; with
     * no stored config, nothing loads.
     */
    private fun initAds() {
        if (ConnectivityUtils.isConnected()) {
            AGPreferences.getAppAdvertisement()?.let {
                if (it.isAdMod && it.isInterstitial) {
                    setupAdMobInterstitial()
                }
            }
        }
    }

    open fun onBannerLoaded(isLoaded: Boolean) {}

    /**
     * A banner appears only when a stored config has both the banner and AdMob flags on; a null
     * config passes the first check but fails the second, so nothing shows.
     */
    fun showBanner(layoutBanner: ViewGroup) {
        AGPreferences.getAppAdvertisement()?.let {
            if (!it.isBanner) return
        }
        AGPreferences.getAppAdvertisement()?.let {
            if (it.isAdMod) {
                setupAdMobBanner(layoutBanner)
            }
        }
    }

    private fun setupAdMobBanner(layoutBanner: ViewGroup) {
        if (adMobHelper == null) {
            adMobHelper = AdMobHelper(this)
        }
        layoutBanner.removeAllViews()
        adMobHelper?.showBanner(layoutBanner)
        adMobHelper?.onBannerLoadedListener = {
            onBannerLoaded(it)
        }
    }

    open fun onInterstitialLoaded(isLoaded: Boolean) {}

    fun setupAdMobInterstitial() {
        if (adMobHelper == null) {
            adMobHelper = AdMobHelper(this)
        }
        adMobHelper?.loadInterstitial()
        adMobHelper?.onInterstitialLoadedListener = {
            onInterstitialLoaded(it)
        }
    }

    /**
     * The ad shows once the stored count reaches frequencyInterstitial. With frequency 2 and a
     * count of 0, two calls raise the count to 1 and then 2, and the third call shows the ad and
     * resets the interstitial and reward counters. A null config changes nothing.
     */
    fun showInterstitial() {
        AGPreferences.getAppAdvertisement()?.let {
            if (!it.isInterstitial) return
        }
        val count = AGPreferences.getCountInterstitialShow()
        AGPreferences.getAppAdvertisement()?.let {
            if (count >= it.frequencyInterstitial) {
                adMobHelper?.showInterstitial()
                AGPreferences.setCountInterstitialShow(0)
                AGPreferences.setCountRewardShow(0)
            } else {
                AGPreferences.setCountInterstitialShow(count + 1)
            }
        }
    }

    /**
     * True only when online, with AdMob and interstitials on and the reward count not above
     * frequencyReward; for example, frequency 3 gives true for counts 0 through 3.
     */
    fun isShowInterstitialReward(): Boolean {
        if (ConnectivityUtils.isConnected()) {
            AGPreferences.getAppAdvertisement()?.let {
                if (it.isAdMod && it.isInterstitial) {
                    if (it.frequencyReward >= AGPreferences.getCountRewardShow()) {
                        return true
                    }
                    return false
                }
                return false
            }
        }
        return false
    }

    /**
     * Uses the same pacing as showInterstitial, but is gated by isInterstitialReward, counts
     * against frequencyReward, and also resets both counters after showing.
     */
    fun showInterstitialReward() {
        AGPreferences.getAppAdvertisement()?.let {
            if (!it.isInterstitialReward) return
        }
        val count = AGPreferences.getCountRewardShow()
        AGPreferences.getAppAdvertisement()?.let {
            if (count >= it.frequencyReward) {
                adMobHelper?.showInterstitial()
                AGPreferences.setCountRewardShow(0)
                AGPreferences.setCountInterstitialShow(0)
                Log.i("AdMobHelper", "Show Reward")
            } else {
                AGPreferences.setCountRewardShow(count + 1)
                Log.i("AdMobHelper", "count: $count")
            }
        }
    }

    /**
     * The unlock dialog opens in its loaded state only after a rewarded ad finishes loading; a
     * failed load opens nothing.
     */
    private fun setupRewarded() {
        if (adMobHelper == null) {
            adMobHelper = AdMobHelper(this)
        }
        adMobHelper?.loadRewarded()
        adMobHelper?.onRewardedLoadedListener = { isLoaded ->
            if (isLoaded) {
                setupUnlockGameDialog(true)
            }
        }
    }

    fun showUnlockGame() {
        // Only an explicit "false" disables the lock; a missing config or value keeps it on
        AGPreferences.getAppLockGames()?.let {
            if (it.isLockGame == false) return
        }
        val count = AGPreferences.getCountUnLockGameShow()
        // A missing frequencyLockGame leaves everything unchanged. Reaching the threshold does not
        // reset the counter, so every later call prompts again until a reward is earned.
        AGPreferences.getAppLockGames()?.frequencyLockGame?.let {
            if (count >= it) {
                if (!ConnectivityUtils.isConnected()) {
                    setupUnlockGameDialog(false)
                    return
                }
                setupRewarded()
            } else {
                AGPreferences.setCountUnLockGameShow(count + 1)
            }
        }

    }

    open fun onUnlockGameListener(isShowed: Boolean) {}

    /**
     * Reports true as soon as the dialog shows. Tapping watch plays the rewarded ad. A null reward
     * item finishes the activity, while an earned reward resets all three counters, dismisses the
     * dialog and reports false.
     */
    private fun setupUnlockGameDialog(isLoaded: Boolean) {
        val unlockGameFragment = UnlockGameFragment.newInstance(isLoaded)
        unlockGameFragment.show(supportFragmentManager, null)
        onUnlockGameListener(true)
        unlockGameFragment.onWatchClick = {
            adMobHelper?.showRewarded()
            adMobHelper?.onRewardedItemListener = {
                if (it == null) {
                    this@AGBaseActivity.finish()
                } else {
                    AGPreferences.setCountUnLockGameShow(0)
                    AGPreferences.setCountInterstitialShow(0)
                    AGPreferences.setCountRewardShow(0)
                    unlockGameFragment.dismiss()
                    onUnlockGameListener(false)
                }
            }
        }
    }


}
