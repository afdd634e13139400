/*
 * Holds app metadata that Moshi decodes from JSON, where every key matches its property name.
 * Serializable lets an instance travel where Java serialization is used.
 */
package net.sellevex.coloring.kids.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property has a default, so keys missing from the JSON keep null, false or 0. The exception
 * is the two frequency fields, which default to 1.
 */
data class AppInfo(
    @Json(name = "appName")
    var appName: String? = null,
    @Json(name = "version")
    var version: String? = null,
    @Json(name = "versionCode")
    var versionCode: Int = 0,
    @Json(name = "appId")
    var appId: String? = null,
    @Json(name = "moreApp")
    var moreApp: String? = null,

    @Json(name = "forceUpdate")
    var forceUpdate: Boolean = false,

    @Json(name = "isNewApp")
    var isNewApp: Boolean = false,
    @Json(name = "newAppId")
    var newAppId: String? = null,
    @Json(name = "newAppUrl")
    var newAppUrl: String? = null,
    @Json(name = "frequencyNewApp")
    var frequencyNewApp: Int = 1,

    @Json(name = "isBannerApp")
    var isBannerApp: Boolean = false,
    @Json(name = "bannerAppId")
    var bannerAppId: String? = null,
    @Json(name = "bannerAppUrl")
    var bannerAppUrl: String? = null,
    @Json(name = "frequencyBannerApp")
    var frequencyBannerApp: Int = 1,


    ) : Serializable
