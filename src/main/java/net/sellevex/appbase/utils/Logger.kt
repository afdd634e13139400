/*
 * Writes logcat lines, in debuggable builds only, prefixed with the caller's simple class name,
 * line number and method, which are found by scanning the current thread's stack. The five level
 * methods share one path: isLoggable gates output, getDefaultHeader builds the prefix, and
 * getMessage turns the value into text. That text comes from toString, a View geometry summary, a
 * stack trace or Moshi JSON. Session and screen markers print separator lines, and sessionEnd
 * reports the time since the last sessionStart using the shared startTime.
 */
package net.sellevex.appbase.utils

import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Date

class Logger {
    companion object {

        const val DEFAULT_TAG = "XXX"
        /**
         * Session start in epoch milliseconds, written by sessionStart and read by sessionEnd to
         * compute the elapsed time.
         */
        private var startTime: Long = 0L

        @JvmStatic
        fun v(t:Any?, tag:String = DEFAULT_TAG, header: String = "") {
            if (isLoggable()) {
                Log.v(tag, "${getDefaultHeader("v")}${header}${getMessage(t)}")
            }
        }

        @JvmStatic
        fun d(t:Any?, tag:String = DEFAULT_TAG, header: String = "") {
            if (isLoggable()) {
                Log.d(tag, "${getDefaultHeader("d")}${header}${getMessage(t)}")
            }
        }

        @JvmStatic
        fun i(t:Any?, tag:String = DEFAULT_TAG, header: String = "") {
            if (isLoggable()) {
                Log.i(tag, "${getDefaultHeader("i")}${header}${getMessage(t)}")
            }
        }

        @JvmStatic
        fun w(t:Any?, tag:String = DEFAULT_TAG, header: String = "") {
            if (isLoggable()) {
                Log.w(tag, "${getDefaultHeader("w")}${header}${getMessage(t)}")
            }
        }

        @JvmStatic
        fun e(t:Any?, tag:String = DEFAULT_TAG, header: String = "") {
            if (isLoggable()) {
                Log.e(tag, "${getDefaultHeader("e")}${header}${getMessage(t)}")
            }
        }

        @JvmStatic
        private fun getMessage(t: Any?): String {
            // A null value logs as the text "null". Strings, numbers, Boolean, Char, Date and
            // enums use their toString.
            var msg : String = "null"
            if (null != t) {
                var tmpMsg : String? = null

                if (t is String) {
                    tmpMsg = t.toString()
                }
                else if (t is Int) {
                    tmpMsg = t.toString()
                }
                else if (t is Long) {
                    tmpMsg = t.toString()
                }
                else if (t is Float) {
                    tmpMsg = t.toString()
                }
                else if (t is Boolean) {
                    tmpMsg = t.toString()
                }
                else if (t is Byte) {
                    tmpMsg = t.toString()
                }
                else if (t is Double) {
                    tmpMsg = t.toString()
                }
                else if (t is Date) {
                    tmpMsg = t.toString()
                }
                else if (t is Char) {
                    tmpMsg = t.toString()
                }
                else if (t is Enum<*>) {
                    tmpMsg = t.toString()
                }
                else if (t is View) {
                    // Views log their size, frame edges, margins and enabled state, for example
                    // "w:100, h:40, position 0 0 100 40, margin 8 0 8 0, enable true". Margins are
                    // 0 unless the layout params are MarginLayoutParams, and the start and end
                    // margins follow the layout direction.
                    var view: View = t
                    val w = view.width
                    val h = view.height
                    val x = view.left
                    val y = view.top
                    val x2 = view.right
                    val y2 = view.bottom
                    val layoutParams = view.layoutParams
                    val startM = if(layoutParams is ViewGroup.MarginLayoutParams) layoutParams.getMarginStart() else 0
                    val topM = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    val endM = if(layoutParams is ViewGroup.MarginLayoutParams) layoutParams.getMarginEnd() else 0
                    val bottomM = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    tmpMsg = "w:$w, h:$h, position $x $y $x2 $y2, margin $startM $topM $endM $bottomM, enable ${view.isEnabled}"
                }
                else if (t is Throwable) {
                    tmpMsg = getStackTraceString(t)
                }
                else {
                    // Other objects are serialized to JSON with the Moshi instance from ParseUtil.
                    // If that fails, the error is printed and the message falls back to "Can't log
                    // this" followed by the object's toString.
                    try {
                        tmpMsg = ParseUtil.getMoshi().adapter(Any::class.java).lenient().nullSafe().toJson(t)
                    }
                    catch(e: Exception) {
                        e.printStackTrace()
                    }
                    if (null == tmpMsg) {
                        tmpMsg = "Can't log this $t"
                    }
                }

                if (null != tmpMsg) {
                    msg = tmpMsg
                }
            }

            return msg
        }

        @JvmStatic
        fun sessionStart() {
            startTime = System.currentTimeMillis()
            if (isLoggable()) {
                Log.v(DEFAULT_TAG, "--------------->")
            }
        }

        @JvmStatic
        fun sessionEnd() {
            // Elapsed milliseconds since sessionStart, formatted by DateTimeUtil.
            val timeTxt = DateTimeUtil.convertMillisecondToTime(System.currentTimeMillis() - startTime)
            if (isLoggable()) {
                Log.v(DEFAULT_TAG, "<--------------- $timeTxt")
            }
        }

        @JvmStatic
        fun screenStart(name: String) {
            if (isLoggable()) {
                Log.v(DEFAULT_TAG, "=============== $name ===============")
            }
        }

        @JvmStatic
        fun screenEnd() {
            if (isLoggable()) {
                Log.v(DEFAULT_TAG, "=====================================")
            }
        }

        @JvmStatic
        fun isLoggable(): Boolean {
            // Every level method and every session or screen marker prints only when AppUtil
            // reports a debuggable build.
            return AppUtil.isDebuggable()
        }

        @JvmStatic
        private fun getStackTraceString(tr: Throwable?): String {
            // Sometimes there is no exception to print.
            if (tr == null) {
                return "null"
            }
            // error when network connect
            var t: Throwable? = tr
            // Walks the whole cause chain. Any UnknownHostException in it turns the trace into an
            // empty string, so host lookup failures log no stack.
            while (t != null) {
                if (t is UnknownHostException) {
                    return ""
                }
                t = t.cause
            }
            // Otherwise the full printed stack trace, including its causes, becomes the message.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            tr.printStackTrace(pw)
            return sw.toString()
        }

        @JvmStatic
        private fun getDefaultHeader(funName: String): String {
            var className: String
            var methodName: String
            var lineNumber: Int
            var start: Int = -1
            val sts = Thread.currentThread().stackTrace
            // Finds the first frame whose method name exactly equals the level name, such as "d".
            // The caller is read two frames further on, so a match at index 4 reads index 6.
            for (index in sts.indices) {
                if (sts[index].methodName.compareTo(funName) == 0) {
                    // two frames above the logging method is its caller
                    start = index + 2
                    break
                }
            }
            // If there is no match, or the offset runs past the end of the stack, no header is
            // added.
            return if (start > 0 && start < sts.size) {
                val ste = sts[start]
                className = ste.className
                // Keeps only the simple class name after the last dot, so "a.b.MainActivity"
                // becomes "MainActivity". The ".kt" suffix is added whatever the source language.
                className = className.substring(className.lastIndexOf(".") + 1)
                methodName = ste.methodName
                lineNumber = ste.lineNumber

                "($className.kt:$lineNumber)$methodName: "
            } else {
                ""
            }
        }
    }
}
