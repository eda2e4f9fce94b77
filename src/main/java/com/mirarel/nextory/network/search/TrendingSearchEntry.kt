/*
 * Holds a single trending search phrase read from the text key.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingSearchEntry(
    @Json(name = "text") val text: String,
)
