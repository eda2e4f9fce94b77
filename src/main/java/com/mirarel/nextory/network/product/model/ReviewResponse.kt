package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * One review from the server; the JSON key "text" maps to body, and every field must be present
 * and non-null.
 */
@JsonClass(generateAdapter = true)
data class ReviewResponse(
    @NamedOption(name = "created_at")
    val createdAt: String,

    @NamedOption(name = "id")
    val id: String,

    @NamedOption(name = "pseudo")
    val pseudo: String,

    @NamedOption(name = "rating")
    val rating: Float,

    @NamedOption(name = "text")
    val body: String
)
