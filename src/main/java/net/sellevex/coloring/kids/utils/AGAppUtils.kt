/*
 * Static helpers that open an app's store page and read the game-lock and language settings from
 * AGPreferences; each call reads the stored values afresh, so results follow the latest saved
 * preferences.
 */
package net.sellevex.coloring.kids.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.AppLockGames
import net.sellevex.coloring.kids.type.GameType

class AGAppUtils {
    companion object {
        fun openMarketApp(context: Context?, appId: String) {
            try {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
            } catch (e: java.lang.Exception) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
            }
        }

        fun isLockGame(gameType: GameType): Boolean {
            val appLockGames: AppLockGames? = AGPreferences.appLockGames
            // A game counts as locked only when the lock flag is true and the list holds the
            // enum's name; a null settings object or null list gives false.
            if (appLockGames?.isLockGame == true) {
                if (appLockGames.games?.contains(gameType.name) == true) {
                    return true
                }
            }
            return false
        }

        fun isLanguageVn(): Boolean {
            return AGPreferences.language == "vi"
        }

    }
}
