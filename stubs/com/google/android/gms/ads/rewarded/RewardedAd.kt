/*
 * Stand-in for Google Mobile Ads' rewarded ads (com.google.android.gms:play-services-ads), which
 * is not served here. Only the members the app calls. A load hands out an ad, as the real SDK
 * does online, so the app's unlock dialog opens; showing that ad only ends dismissed and never
 * earns the reward (an unpaid answer), so watching unlocks nothing.
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            // adUnitId and adRequest are ignored and a load never fails here; the real load can
            // end in onAdFailedToLoad.
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(UnpaidRewardedAd()) }
        }
    }
}

/** The ad a load hands out: shown, it is dismissed at once and the reward is never earned. */
private class UnpaidRewardedAd : RewardedAd() {
    override var fullScreenContentCallback: FullScreenContentCallback? = null

    override fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

interface RewardItem {
    val amount: Int
    val type: String
}
