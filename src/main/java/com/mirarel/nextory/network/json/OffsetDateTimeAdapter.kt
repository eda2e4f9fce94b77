/*
 * Converts OffsetDateTime to and from ISO offset date-time text, keeping the original offset
 * rather than shifting to UTC; text without an offset fails to parse.
 */
package com.mirarel.nextory.network.json

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OffsetDateTimeAdapter {
    @FromJson
    fun fromJson(dateTime: String?): OffsetDateTime? {
        return dateTime?.let { OffsetDateTime.parse(it) }
    }

    @ToJson
    fun toJson(dateTime: OffsetDateTime?): String? {
        return dateTime?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }
    }
}
