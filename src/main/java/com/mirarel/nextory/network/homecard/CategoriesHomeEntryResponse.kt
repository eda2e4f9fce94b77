/*
 * Home entry whose category group arrives under the JSON key category_home but is held in the
 * property categories. Its id and type match those of BaseHomeEntryResponse.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.HomeEntry
import unnamed.HomeEntryResponseType

@JsonClass(generateAdapter = true)
data class CategoriesHomeEntryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: HomeEntryResponseType,
    @Json(name = "category_home") val categories: CategoriesHomeEntry
) : HomeEntry
