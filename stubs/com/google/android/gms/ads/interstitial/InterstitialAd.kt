/*
 * Stand-in for Google Mobile Ads' interstitial (com.google.android.gms:play-services-ads), which
 * is not served here. Only the members the app calls: a load always reports "no fill", so no
 * InterstitialAd is ever handed out.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // adUnitId and adRequest are ignored here; the real load sends them with its request.
            MobileAds.reportNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
