/*
 * Turns ISO zoned timestamps into short labels in the device's time zone, localized by language
 * code.
 */
package no.ixvora.chatsdk.chat.common.time

import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

fun convertToDate(time: String, langCode: String): String {
    val dateTime = ZonedDateTime.parse(time, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    val dayFormat = DateTimeFormatter.ofPattern("dd MMM", Locale(langCode))
    return dayFormat.format(dateTime.withZoneSameInstant(ZoneId.systemDefault())) ?: ""
}

/**
 * Gives 24-hour time, so 14:30Z on a device at UTC+2 yields "16:30". Input that cannot be parsed
 * throws DateTimeParseException.
 */
fun convertToTime(time: String, langCode: String): String {
    val dateTime = ZonedDateTime.parse(time, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    val format = DateTimeFormatter.ofPattern("HH:mm", Locale(langCode))
    return format.format(dateTime.withZoneSameInstant(ZoneId.systemDefault())) ?: ""
}
