package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both fields are required; rating is a JSON integer.
 */
@JsonClass(generateAdapter = true)
data class ReviewBodyComment(
    @NamedOption(name = "text") val text: String,
    @NamedOption(name = "rating") val rating: Int
)
