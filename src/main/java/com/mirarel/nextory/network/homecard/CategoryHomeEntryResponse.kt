/*
 * A HomeEntry implementation that pairs an id and a HomeEntryResponseType with a CategoryResponse
 * selection.
 */
package com.mirarel.nextory.network.homecard

import unnamed.HomeEntry
import unnamed.HomeEntryResponseType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoryHomeEntryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: HomeEntryResponseType,
    @Json(name = "selection") val selection: CategoryResponse,
) : HomeEntry
