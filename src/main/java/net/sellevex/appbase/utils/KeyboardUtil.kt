/*
 * Detects and controls the soft keyboard for an activity using InputMethodManager and the root
 * view's visible display frame. isVisible compares the visible window area with the full root
 * height. onVisibilityChanged wraps that check in a global layout listener that reports only
 * changes of state. The listener is kept in the companion, so all callers share it: registering
 * again first detaches the previous one from the current root, and removeListener detaches it from
 * the given activity's root.
 */
package net.sellevex.appbase.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtil {
    companion object {
        /**
         * Fraction of the root height that the hidden area must exceed before the keyboard counts
         * as open.
         */
        private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
        private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

        /**
         * Returns the first child of the activity's content frame, which is the root of the
         * inflated layout, or null when no activity is given.
         */
        private fun getActivityRoot(activity: Activity?): View? {
            var rootView: View? = null
            if (activity != null) {
                val container = activity.findViewById<View>(android.R.id.content) as ViewGroup
                rootView = container.getChildAt(0)
            }
            return rootView
        }

        @JvmStatic
        fun isVisible(activity: Activity?): Boolean {
            var ret = false
            if (activity != null) {
                val rect = Rect()
                val root = getActivityRoot(activity)!!
                root.getWindowVisibleDisplayFrame(rect)
                val screenHeight = root.rootView.height
                // The height hidden from the window is taken as the keyboard. For example, a root
                // height of 2000 and a visible frame of 1400 give 600, which is above the 300
                // threshold, so the result is true.
                val keypadHeight = screenHeight - rect.height()
                if (keypadHeight > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO) {
                    ret = true
                }
            }
            return ret
        }

        fun hide(activity: Activity?) {
            if (activity != null) {
                var view = activity.currentFocus
                if (view == null) {
                    // フォーカスを持つViewがない場合、キーボード非表示にできない.
                    return
                } else {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        fun hide(input: EditText) {
            val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(input.windowToken, 0)
        }

        fun show(activity: Activity?) {
            if (activity != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Toggles the input method. SHOW_FORCED applies when showing, and
                // HIDE_IMPLICIT_ONLY limits hiding to a keyboard that was shown implicitly.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }

        fun showWithEditText(activity: Activity?, editText: EditText?) {
            if (activity != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            }
        }

        @JvmStatic
        fun onVisibilityChanged(activity:Activity?, callback: (Boolean) -> Unit) {
            if (activity != null) {
                val root = getActivityRoot(activity)!!
                val observer: ViewTreeObserver = root.viewTreeObserver
                // Detaches the listener from an earlier call from this root's observer before the
                // field is replaced.
                listener?.let {
                    observer.removeOnGlobalLayoutListener(it)
                }
                listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Starts as false, so layout passes report nothing while the keyboard stays
                    // closed. The callback fires only when the state flips: closed to open gives
                    // true, and open to closed gives false.
                    private var wasOpened = false
                    override fun onGlobalLayout() {
                        val isOpen = isVisible(activity)
                        if (isOpen == wasOpened) return
                        wasOpened = isOpen
                        callback(isOpen)
                    }
                }
                listener?.let { observer.addOnGlobalLayoutListener(it) }
            }
        }

        fun removeListener(activity: Activity?) {
            if (activity != null) {
                listener?.let {
                    val root = getActivityRoot(activity)!!
                    val observer: ViewTreeObserver = root.viewTreeObserver
                    observer.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }
}
