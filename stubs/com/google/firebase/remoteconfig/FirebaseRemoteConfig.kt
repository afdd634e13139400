/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
 * here. Only the members the app calls. It keeps the defaults set from an XML resource
 * (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>), answers getString
 * from them, and fetchAndActivate completes without activating new values. Tasks are the real
 * com.google.android.gms.tasks ones.
 */
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    /**
     * The settings are ignored here, so the fetch interval has no effect; the real call applies it
     * to later fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        // Firebase gets the application context through its own init provider; this reads it here.
        val context = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        context.resources.getXml(resourceId).use { parser ->
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "key") key = parser.nextText()
                else if (parser.eventType == XmlPullParser.START_TAG && parser.name == "value") value = parser.nextText()
                else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                    if (key != null && value != null) defaults[key] = value
                    key = null
                    value = null
                }
            }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    companion object {
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
