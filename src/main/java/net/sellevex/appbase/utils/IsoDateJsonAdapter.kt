package net.sellevex.appbase.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts nullable date time to and from UTC dates as string.
 * When deserializing, only parse ISO_DATE_TIME, ISO_LOCAL_DATE.
 * Accept null return value when parsing fail.
 */
class IsoDateJsonAdapter : JsonAdapter<Date>() {
    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        val isoDate = reader.readJsonValue() as String?
        if (isoDate != null) {
            var dateTime: ZonedDateTime
            try {
                val parsed = DateTimeFormatter.ISO_DATE_TIME
                    .parseBest(isoDate, ZonedDateTime.FROM, LocalDateTime.FROM)
                dateTime =
                    parsed as? ZonedDateTime ?: (parsed as LocalDateTime).atZone(ZoneOffset.UTC)
                // An offset in the text is kept, so "2021-03-01T10:00+07:00" is read as 03:00 UTC;
                // text without an offset is read as UTC.
                return Date(dateTime.toInstant().toEpochMilli())
            } catch (e: Exception) {
                try {
                    // Fallback: only the part before 'T' is kept and read as midnight UTC.
                    // "2021-03-01T25:00" becomes 2021-03-01T00:00Z.
                    val index = isoDate.indexOf("T")
                    val dateMustPare = when { // Keep only the date part
                        index > 0 -> isoDate.substring(0, index)
                        else -> isoDate
                    }
                    dateTime = LocalDate.parse(dateMustPare, DateTimeFormatter.ISO_LOCAL_DATE)
                        .atStartOfDay(ZoneOffset.UTC)
                    return Date(dateTime.toInstant().toEpochMilli())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        }
        // Null JSON and unparseable text both give null.
        return null
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: Date?) {
        try {
            writer.value(
                when {
                    // Writes ISO-8601 UTC, for example "2021-03-01T10:00:00Z". A null date is
                    // written as JSON null.
                    value != null -> DateTimeUtils.toInstant(value).toString()
                    else -> null
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
