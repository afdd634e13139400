/*
 * Static helpers for the window: hiding the system bars, blocking touches and measuring the full
 * display. BaseBindingActivity calls setFullscreen in onCreate and again whenever the window
 * regains focus.
 */
package net.sellevex.appbase.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class ScreenUtil {
    companion object {
        /**
         * Hides the status and navigation bars; a swipe shows them for a moment.
         */
        fun setFullscreen(activity: Activity) {
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
                // The bars reappear on a swipe from the edge and hide again by themselves, so the
                // screen stays full screen.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }

        /**
         * While locked, the window takes no touches.
         */
        fun lockScreen(activity: Activity, isLock: Boolean) {
            if (isLock) {
                // Every touch on this window is ignored until lockScreen(activity, false) clears
                // the flag again.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

        /**
         * The whole display in pixels, bars included, since the screens run full screen.
         */
        private fun getMetrics(context: Context) = DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(it)
        }

        fun getScreenWidth(context: Context): Int = getMetrics(context).widthPixels

        /**
         * Includes the areas of the status and navigation bars; for example, a 1080×2400 panel
         * reports 2400 even while the bars show.
         */
        fun getScreenHeight(context: Context): Int = getMetrics(context).heightPixels
    }
}
