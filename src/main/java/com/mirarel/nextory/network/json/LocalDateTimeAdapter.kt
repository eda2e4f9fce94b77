package com.mirarel.nextory.network.json

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(date: String?): LocalDateTime? {
        // The input offset is parsed but discarded, so "2024-01-01T10:00+02:00" becomes 10:00
        // local, not converted.
        return date?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
    }

    @ToJson
    fun toJson(date: LocalDateTime?): String? {
        // Formatting needs an offset that LocalDateTime lacks, so the system default zone supplies it.
        return date?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it.atZone(ZoneId.systemDefault())) }
    }
}
