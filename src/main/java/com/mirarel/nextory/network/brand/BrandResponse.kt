package com.mirarel.nextory.network.brand

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every field is required: the adapter fails on a missing or null id, title or images.
 */
@JsonClass(generateAdapter = true)
data class BrandResponse(
    @NamedOption(name = "id")
    val id: Int,
    @NamedOption(name = "title")
    val title: String,
    @NamedOption(name = "images")
    val imagesUrl: List<String>
)
