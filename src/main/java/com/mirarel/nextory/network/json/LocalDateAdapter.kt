/*
 * Converts LocalDate to and from plain ISO year-month-day text; parsing and formatting share the
 * ISO_LOCAL_DATE form, so values round-trip unchanged.
 */
package com.mirarel.nextory.network.json

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocalDateAdapter {
    @FromJson
    fun fromJson(date: String?): LocalDate? {
        return date?.let { LocalDate.parse(it) }
    }

    @ToJson
    fun toJson(date: LocalDate?): String? {
        return date?.let { DateTimeFormatter.ISO_LOCAL_DATE.format(it) }
    }
}
