/*
 * JSON shape naming a list by string id and one product by its numeric product_id.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProductFromListBody(
    @Json(name = "id")
    val listId: String,
    @Json(name = "product_id")
    val productId: Int,
)
