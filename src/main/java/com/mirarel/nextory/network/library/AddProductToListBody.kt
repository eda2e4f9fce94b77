/*
 * JSON shape pairing a list id, written as id, with an array of product objects that each hold
 * only product_id.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductToListBody(
    @Json(name = "id")
    val listId: String,
    @Json(name = "products")
    val products: List<Product>,
) {
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "product_id")
        val productId: Int,
    )
}
