/*
 * Attaches a debounced SafeClickListener at its default interval, and wraps no-argument actions as
 * view callbacks.
 */
package net.sellevex.appbase.utils

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener {
        onSafeClick(it)
    })
}

fun safeClickAction(action: () -> Unit): (View) -> Unit = {
    action()
}
