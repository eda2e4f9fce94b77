/*
 * Holds the list of trending search phrases sent under the phrases key.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingSearchResponse(
    @Json(name = "phrases") val entries: List<TrendingSearchEntry>,
)
