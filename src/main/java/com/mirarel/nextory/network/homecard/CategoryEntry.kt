/*
 * Holds one CategoryResponse read from the JSON key category and stored in a property named
 * selection.
 */
package com.mirarel.nextory.network.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryEntry(
    @Json(name = "category") val selection: CategoryResponse
)
