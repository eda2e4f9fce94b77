/*
 * Maps Periodicity entries to and from their string value; an unmatched string reads as null
 * instead of failing.
 */
package com.mirarel.nextory.network.json

import com.squareup.moshi.FromJson
import unnamed.Periodicity
import com.squareup.moshi.ToJson

class PeriodicityTypeAdapter {
    @FromJson
    fun fromJson(typeString: String?): Periodicity? {
        return Periodicity.entries.find { it.value == typeString }
    }

    @ToJson
    fun toJson(type: Periodicity?): String? {
        return type?.value
    }
}
