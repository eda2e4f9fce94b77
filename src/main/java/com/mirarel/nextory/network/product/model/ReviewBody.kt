package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * "access" defaults to "public" when absent from the JSON; "comment" is required.
 */
@JsonClass(generateAdapter = true)
data class ReviewBody(
    @NamedOption(name = "comment") val comment: ReviewBodyComment,
    @NamedOption(name = "access") val access: String = "public"
)
