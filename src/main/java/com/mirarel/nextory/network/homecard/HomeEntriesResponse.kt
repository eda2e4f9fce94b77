/*
 * Wraps the JSON "entries" array as a list of HomeEntry values, one implementation of which is
 * CategoryHomeEntryResponse.
 */
package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class HomeEntriesResponse(
    @Json(name = "entries") val entries: List<HomeEntry>
)
