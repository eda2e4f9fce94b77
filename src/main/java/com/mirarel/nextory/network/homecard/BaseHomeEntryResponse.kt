/*
 * Home entry made of an integer id, a HomeEntryResponseType and a HomeSelectionResponse, all
 * required. It implements HomeEntry, as CategoriesHomeEntryResponse also does.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.HomeSelectionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.HomeEntry
import unnamed.HomeEntryResponseType

@JsonClass(generateAdapter = true)
data class BaseHomeEntryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: HomeEntryResponseType,
    @Json(name = "selection") val selection: HomeSelectionResponse
) : HomeEntry
