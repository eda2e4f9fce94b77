package com.mirarel.nextory.network.library

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProductFromListBody(
    @Json(name = "id")
    val listId: String,
    @Json(name = "product_id")
    val productId: Int,
)
