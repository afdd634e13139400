/*
 * Reads three JSON settings from Firebase Remote Config by key, parses each into its entity type
 * and stores it in AGPreferences. Each call starts its own coroutine on ioScope and returns before
 * the value is stored. The three calls share no state, so they can run in any order.
 */
package net.sellevex.coloring.kids.viewmodel

import kotlinx.coroutines.launch

import net.sellevex.appbase.base.BaseViewModel
import net.sellevex.appbase.utils.ParseUtil
import net.sellevex.coloring.kids.base.AGRemoteConfig
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.AppAdvertisement
import net.sellevex.coloring.kids.entity.AppInfo
import net.sellevex.coloring.kids.entity.AppLockGames

class MainViewModel : BaseViewModel() {

    /**
     * The JSON comes from the config values active when the coroutine runs. The assignment runs
     * only when fromJson returns a non-null result, so a null result leaves the earlier
     * AGPreferences.appInfo in place.
     */
    fun getAppInfo() {
        ioScope.launch {
            val jsonAppInfo = AGRemoteConfig.firebaseRemoteConfig.getString("app_info")
            ParseUtil.fromJson(jsonAppInfo, AppInfo::class.java)?.let {
                AGPreferences.appInfo = it
            }
        }
    }

    /**
     * Follows the same steps for the key "app_advertisement"; a null parse result keeps the stored
     * advertisement.
     */
    fun getAppAdvertisement() {
        ioScope.launch {
            val jsonAppAdvertisement = AGRemoteConfig.firebaseRemoteConfig.getString("app_advertisement")
            ParseUtil.fromJson(jsonAppAdvertisement, AppAdvertisement::class.java)?.let {
                AGPreferences.appAdvertisement = it
            }
        }
    }

    /**
     * Follows the same steps for the key "app_lock_games"; a null parse result keeps the stored
     * lock settings.
     */
    fun getAppLockGames() {
        ioScope.launch {
            val jsonAppLockGames = AGRemoteConfig.firebaseRemoteConfig.getString("app_lock_games")
            ParseUtil.fromJson(jsonAppLockGames, AppLockGames::class.java)?.let {
                AGPreferences.appLockGames = it
            }
        }
    }
}
