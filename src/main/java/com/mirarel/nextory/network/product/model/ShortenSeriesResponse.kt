package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * id is required; name may be null or absent, and both cases give null.
 */
@JsonClass(generateAdapter = true)
data class ShortenSeriesResponse(
    @NamedOption(name="id")
    val id: Int,
    @NamedOption(name="name")
    val name: String?,
)
