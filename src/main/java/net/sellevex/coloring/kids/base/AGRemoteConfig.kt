/*
 * Holds the remote config keys for app info, advertisement and game-lock settings, and hands out
 * the Firebase Remote Config instance.
 */
package net.sellevex.coloring.kids.base

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import net.sellevex.coloring.R

class AGRemoteConfig {

    companion object {
        const val KEY_APP_INFO = "app_info"
        const val KEY_APP_ADVERTISEMENT = "app_advertisement"
        const val KEY_APP_LOCK_GAMES = "app_lock_games"

        /**
         * Each read sets a 360-second minimum fetch interval, loads defaults from an XML resource
         * and starts fetch-and-activate without waiting, so callers may still see defaults or
         * earlier values.
         */
        val firebaseRemoteConfig: FirebaseRemoteConfig get() {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 360
            })
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.fetchAndActivate()
            return remoteConfig
        }
    }

}
