/*
 * Click listener that ignores any click arriving within defaultInterval milliseconds of the last
 * accepted one, timed on the elapsed-realtime clock, and passes accepted non-null views to
 * onSafeClick.
 */
package net.sellevex.appbase.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        if (v != null) {
            onSafeClick(v)
        }
    }
}
