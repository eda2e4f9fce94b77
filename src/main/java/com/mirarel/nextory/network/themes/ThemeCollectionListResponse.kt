package com.mirarel.nextory.network.themes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Root payload wrapping the list of theme collections under a single `themes` key.
 */
@JsonClass(generateAdapter = true)
data class ThemeCollectionListResponse(
    @Json(name = "themes") val themes: List<ThemeCollectionResponse>,
)
