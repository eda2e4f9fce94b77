package com.mirarel.nextory.network.product.model

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * product_id is a JSON number; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ReportClickRequest(
    @NamedOption(name = "product_id") val productId: Int
)
