/*
 * Formats and parses dates for display and for server exchange with SimpleDateFormat, building a
 * new formatter in every call. Most methods default to dateTimeDefaultFormat, and each sets its
 * formatter to UTC or the device zone on its own. Failures become null, empty text or the
 * unchanged input rather than exceptions.
 */
package net.sellevex.appbase.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUtil {
    companion object {
        const val dateDefaultFormat = "dd-MM-yyy"
        /**
         * Built from dateDefaultFormat, so changing that constant changes this default too.
         */
        private const val dateTimeDefaultFormat = "$dateDefaultFormat HH:mm"
        /**
         * Used only to parse incoming text in the String overload of formatDateTime.
         */
        private const val dateTimeServerFormat = "yyyy-MM-dd'T'HH:mm:ss"

        @SuppressLint("DefaultLocale")
        @JvmStatic
        fun convertMillisecondToTime(milliseconds: Long): String {
            // Treats the value as a duration, so hours do not wrap at 24: 90,061,000 ms gives
            // "25:01:01".
            return String.format(
                "%02d:%02d:%02d",
                milliseconds / (1000 * 60 * 60),
                (milliseconds / (1000 * 60)) % 60,
                (milliseconds / 1000) % 60
            )
        }

        @SuppressLint("SimpleDateFormat")
        fun formatMillisecondToDate(
            milliseconds: Long?,
            formatOutput: String = dateTimeDefaultFormat
        ): String? {
            if (milliseconds == null) return null
            return try {
                val sdfOld = SimpleDateFormat(formatOutput, Locale.getDefault())
                // The instant is rendered in UTC, not the device zone, so 0 ms prints as 00:00 on
                // 1 January 1970 on any phone.
                sdfOld.timeZone = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = milliseconds
                sdfOld.format(calendar.time)
            } catch (ex: Exception) {
                null
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun formatMillisecondToDateServer(
            milliseconds: Long?,
            formatOutput: String = dateTimeDefaultFormat
        ): String? {
            if (milliseconds == null) return null
            return try {
                // The UTC text from formatMillisecondToDate is read back as device-local time and
                // printed again in UTC. On a UTC+7 device, 10:00 UTC therefore comes out as 03:00,
                // and any precision missing from formatOutput is lost along the way.
                val formatedDate = formatMillisecondToDate(milliseconds, formatOutput)
                val sdfNew = SimpleDateFormat(formatOutput, Locale.ENGLISH)
                sdfNew.timeZone = TimeZone.getDefault()
                formatedDate?.let {
                    val date = sdfNew.parse(it)
                    // Changing the zone after parse only affects the format call that follows.
                    sdfNew.timeZone = TimeZone.getTimeZone("UTC")

                    date?.let { sdfNew.format(it) }
                }
            } catch (ex: Exception) {
                null
            }
        }

        fun getCurrentDateTime(formatOutput: String = dateTimeDefaultFormat): String {
            return try {
                val df = SimpleDateFormat(formatOutput, Locale.getDefault())
                // Same as getLocalCurrentDateTime, except that the clock is shown in UTC.
                df.timeZone = TimeZone.getTimeZone("UTC")
                df.format(Date())
            } catch (e: Exception) {
                ""
            }
        }

        fun getLocalCurrentDateTime(formatOutput: String = dateTimeDefaultFormat): String {
            return try {
                val df = SimpleDateFormat(formatOutput, Locale.getDefault())
                df.timeZone = TimeZone.getDefault()
                df.format(Date())
            } catch (e: Exception) {
                ""
            }
        }

        fun formatDateTime(inputDate: Date?, formatOutput: String = dateTimeDefaultFormat): String {
            // Null gives empty text; the Date is printed in the device zone, the formatter's
            // default.
            if (inputDate == null) return ""
            return try {
                val format = SimpleDateFormat(formatOutput, Locale.getDefault())
                format.format(inputDate)
            } catch (e: Exception) {
                ""
            }
        }

        fun formatDateTime(
            strDate: String?,
            formatOutput: String = dateTimeDefaultFormat
        ): String? {
            return try {
                // Null or empty input is returned as is.
                if (strDate.isNullOrEmpty()) return strDate
                val dateFormat = SimpleDateFormat(dateTimeServerFormat, Locale.getDefault())
                // The leading yyyy-MM-dd'T'HH:mm:ss part of the text is read as UTC, and the
                // result is printed in the device zone.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val mDate: Date? = dateFormat.parse(strDate)
                mDate?.let { SimpleDateFormat(formatOutput, Locale.getDefault()).format(it) } ?: ""
            } catch (e: Exception) {
                // Text that does not fit the server pattern comes back unchanged rather than as
                // null.
                strDate
            }
        }
    }
}
