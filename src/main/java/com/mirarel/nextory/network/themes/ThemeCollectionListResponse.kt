package com.mirarel.nextory.network.themes

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Root payload wrapping the list of theme collections under a single `themes` key.
 */
@JsonClass(generateAdapter = true)
data class ThemeCollectionListResponse(
    @NamedOption(name = "themes") val themes: List<ThemeCollectionResponse>,
)
