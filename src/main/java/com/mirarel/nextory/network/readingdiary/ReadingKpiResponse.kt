/*
 * A single JSON key/value pair, pairing a String key with an Int value.
 */
package com.mirarel.nextory.network.readingdiary

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReadingKpiResponse(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: Int
)
