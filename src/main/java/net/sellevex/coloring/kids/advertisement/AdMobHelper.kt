/*
 * Implements AGAdvertisement on the Google Mobile Ads SDK for one activity. Interstitial and
 * rewarded ads must be loaded before they can be shown. Each load stores the ad in a nullable
 * field and reports success or failure through the matching listener, and a show call only logs
 * while that field is null. A shown interstitial is dropped and the next one is requested at once.
 * The banner is built on demand inside a given layout that is shown or hidden by the load result,
 * and only the banner view gets resume, pause and destroy.
 */
package net.sellevex.coloring.kids.advertisement

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

@Suppress("ConstPropertyName")
class AdMobHelper(private val activity: Activity) : AGAdvertisement {

    /**
     * Holds the loaded interstitial until it is shown; null means none is ready.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mAdView: AdView? = null
    /**
     * Loaded rewarded ad, cleared when its full-screen content appears.
     */
    private var mRewardedAd: RewardedAd? = null

    /**
     * Each load listener gets true when its ad arrives and false when loading fails; a null
     * listener is skipped.
     */
    var onInterstitialLoadedListener: ((Boolean) -> Unit)? = null
    var onRewardedLoadedListener: ((Boolean) -> Unit)? = null
    var onBannerLoadedListener: ((Boolean) -> Unit)? = null
    /**
     * Gets the earned reward when the rewarded ad is dismissed, or null if no reward callback came
     * before dismissal.
     */
    var onRewardedItemListener: ((RewardItem?) -> Unit)? = null

    /**
     * Each call starts a new request, and its callback overwrites mInterstitialAd, so a failed
     * load also drops an interstitial loaded earlier.
     */
    override fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity, AD_UNIT_ID_INTERSTITIAL, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    onInterstitialLoadedListener?.invoke(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    onInterstitialLoadedListener?.invoke(false)
                    Log.d(TAG, "Error: ${loadAdError.message}")
                }
            }
        )
    }

    override fun showInterstitial() {
        try {
            // The interstitial reference is cleared after showing and the next ad is requested;
            // any exception while showing is logged, never thrown.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
                mInterstitialAd = null
                loadInterstitial()
            } else {
                Log.d(TAG, "The interstitial ad wasn't ready yet.")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception in show Interstitial Ad", e)
        }
    }

    /**
     * Works like loadInterstitial: a failed load clears any rewarded ad held before it.
     */
    override fun loadRewarded() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity, AD_UNIT_ID_REWARDED, adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mRewardedAd = rewardedAd
                    onRewardedLoadedListener?.invoke(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mRewardedAd = null
                    onRewardedLoadedListener?.invoke(false)
                }
            }
        )
    }

    override fun showRewarded() {
        if (mRewardedAd != null) {
            // Shared by both callbacks: the reward callback fills it, and the dismiss callback
            // passes on whatever it holds, which is null when no reward was earned.
            var rewardItem: RewardItem? = null
            mRewardedAd?.show(activity) {
                rewardItem = it
                Log.d(TAG, "User earned the reward. Amount: ${rewardItem?.amount}, Type: ${rewardItem?.type}")
            }
            mRewardedAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                        // After this, showRewarded only logs until loadRewarded is called again,
                        // because nothing in this class reloads the rewarded ad.
                        mRewardedAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "Ad failed to show.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        onRewardedItemListener?.invoke(rewardItem)
                        Log.d(TAG, "Ad was dismissed.")
                    }
                }
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }
    }


    /**
     * Each call creates a new AdView and adds it to layout, and mAdView then points only at the
     * newest one, so resume, pause and destroy reach only that banner.
     */
    override fun showBanner(layout: ViewGroup) {
        try {
            mAdView = AdView(activity)
            mAdView!!.adSize = AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, -1)
            mAdView!!.adUnitId = AD_UNIT_ID_BANNER
            mAdView!!.loadAd(AdRequest.Builder().build())
            mAdView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The layout is shown only once a banner has loaded, so a missing or failed
                    // banner takes no space.
                    layout.visibility = View.VISIBLE
                    onBannerLoadedListener?.invoke(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    layout.visibility = View.GONE
                    onBannerLoadedListener?.invoke(false)
                    Log.d(TAG, "Error: ${loadAdError.message}")
                }
            }
            // Full width, with the height wrapped to the banner.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layout.addView(mAdView, params)
            // The layout starts hidden, and the listener above makes it visible when the banner
            // arrives.
            layout.visibility = View.GONE
        } catch (e: Exception) {
            // will do nothing
        }
    }

    /**
     * Lifecycle calls reach the banner only; they do nothing before showBanner has created one.
     */
    override fun resume() {
        mAdView?.resume()
    }

    override fun pause() {
        mAdView?.pause()
    }

    override fun start() {
        // will do nothing
    }

    override fun stop() {
        // will do nothing
    }

    /**
     * Only the banner is destroyed; any loaded interstitial and rewarded ads stay in their fields.
     */
    override fun destroy() {
        mAdView?.destroy()
    }

    /**
     * Ad unit ids passed to the banner, interstitial and rewarded requests.
     */
    companion object {
        private const val AD_UNIT_ID_BANNER = "ca-app-pub-0000000000000000/0000000001"
        private const val AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000002"
        private const val AD_UNIT_ID_REWARDED = "ca-app-pub-0000000000000000/0000000003"
    }

    /**
     * Tag used for every log line in this class.
     */
    private val TAG = "AdMobHelper"
}
