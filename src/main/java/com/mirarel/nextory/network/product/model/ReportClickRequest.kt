/*
 * Request body carrying a single integer product_id, serialised for example as {"product_id": 42}.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReportClickRequest(
    @Json(name = "product_id") val productId: Int
)
