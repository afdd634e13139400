/*
 * Declares the calls a screen makes to load and show interstitial, rewarded and banner ads and to
 * forward lifecycle events.
 */
package net.sellevex.coloring.kids.advertisement

import android.view.ViewGroup

interface AGAdvertisement {

    fun showInterstitial()

    fun showRewarded()

    fun showBanner(layout: ViewGroup)

    fun loadInterstitial()

    fun loadRewarded()

    fun resume()

    fun pause()

    fun start()

    fun stop()

    fun destroy()
}
