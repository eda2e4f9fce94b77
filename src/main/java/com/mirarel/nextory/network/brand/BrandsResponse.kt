package com.mirarel.nextory.network.brand

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * An absent "brands" key yields an empty list, but an explicit null is rejected.
 */
@JsonClass(generateAdapter = true)
data class BrandsResponse(
    @NamedOption(name = "brands")
    val brands: List<BrandResponse> = emptyList()
)
