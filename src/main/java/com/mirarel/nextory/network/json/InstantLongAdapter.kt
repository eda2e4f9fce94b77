/*
 * Converts Instant to and from epoch milliseconds, so 1500 reads as 1.5 seconds after the epoch;
 * sub-millisecond precision is dropped when writing.
 */
package com.mirarel.nextory.network.json

import java.time.Instant
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InstantLongAdapter {
    @FromJson
    fun fromJson(instant: Long?): Instant? {
        return instant?.let { Instant.ofEpochMilli(it) }
    }

    @ToJson
    fun toJson(instant: Instant?): Long? {
        return instant?.toEpochMilli()
    }
}
