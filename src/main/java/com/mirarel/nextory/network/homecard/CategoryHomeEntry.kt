/*
 * Holds one category entry decoded from snake_case JSON keys. With generateAdapter set, Moshi uses
 * CategoryHomeEntryJsonAdapter, and every field is non-null with no default.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryHomeEntry(
    @Json(name = "id") val id: Int,
    @Json(name = "is_parent") val isParent: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "show_filter") val showFilter: Boolean,
    @Json(name = "sort_fields") val sortFieldResponses: List<SortFieldResponse>,
)
