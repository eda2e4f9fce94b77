package no.ixvora.chatsdk.chat.core

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * A literal trailing Z, read as UTC by the formatter below, for example
     * 2020-01-02T03:04:05.678Z.
     */
    private const val PRIMARY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * A numeric zone offset such as +0100 instead of the literal Z.
     */
    private const val SECONDARY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    val primaryFormatter: SimpleDateFormat get() = SimpleDateFormat(PRIMARY_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

     /**
      * Formatted on every read, so it is the current time in the primary format.
      */
     val now : String get() = primaryFormatter.format(Date())
    /**
     * Tries the literal-Z format first, then the offset format, and throws DateParseException if
     * both fail.
     */
    fun decodeDate(dateString: String): Date {
        try {
            // First try with the primary format
            return primaryFormatter.parse(dateString)
                ?: throw DateParseException("Unable to parse date: $dateString")
        } catch (e: ParseException) {
            // If primary format fails, try with the secondary format
            val secondaryFormatter: DateFormat = SimpleDateFormat(SECONDARY_DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            try {
                return secondaryFormatter.parse(dateString)
                    ?: throw DateParseException("Unable to parse date with secondary format: $dateString")
            } catch (e: ParseException) {
                // If both formats fail, throw a comprehensive exception
                throw DateParseException("Date string does not match expected formats: $dateString", e)
            }
        }
    }
}
