package com.mirarel.nextory.models.product

import kotlinx.serialization.Serializable

/** Kind of product; [type] is the text the API uses, the database stores the name. */
@Serializable
enum class ProductType(val type: String) {
    BOOK("book"),
    MAGAZINE("magazine"),
}
