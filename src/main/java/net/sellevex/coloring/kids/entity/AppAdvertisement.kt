/*
 * Holds advertising settings read through Moshi, where each JSON name equals its property name.
 * The defaults fill a no-argument instance, and Serializable lets instances travel through Java
 * serialization.
 */
package net.sellevex.coloring.kids.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class AppAdvertisement(
	@Json(name = "isAdMod")
	var isAdMod: Boolean = true,
	@Json(name = "frequencyInterstitial")
	var frequencyInterstitial: Int = 2,
	@Json(name = "isInterstitial")
	var isInterstitial: Boolean = false,
	@Json(name = "isBanner")
	var isBanner: Boolean = false,
	@Json(name = "isInterstitialReward")
	var isInterstitialReward: Boolean = false,
	@Json(name = "frequencyReward")
	var frequencyReward: Int = 4,
) : Serializable {}
