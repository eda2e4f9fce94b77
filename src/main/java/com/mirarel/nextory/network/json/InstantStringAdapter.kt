/*
 * Turns ISO date-time strings that carry an offset into Instants and back, for values marked with
 * the InstantAsString qualifier.
 */
package com.mirarel.nextory.network.json

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

// Converts instants marked with @InstantAsString to and from ISO date-time strings, written in UTC.
class InstantStringAdapter {
    /**
     * Attaching UTC lets the formatter read date and time-of-day fields from a bare Instant.
     */
    private val formatter = DateTimeFormatter.ISO_DATE_TIME
        .withZone(ZoneId.from(ZoneOffset.UTC))

    @FromJson
    @InstantAsString
    fun fromJson(instant: String?): Instant? {
        return instant?.let {
            // The input's own offset is honoured, so 10:00+02:00 reads as the instant later
            // written back as 08:00:00Z.
            Instant.from(
                OffsetDateTime.parse(
                    it, DateTimeFormatter.ISO_DATE_TIME
                )
            )
        }
    }

    @ToJson
    fun toJson(@InstantAsString instant: Instant?): String? {
        return instant?.let { formatter.format(it) }
    }
}
