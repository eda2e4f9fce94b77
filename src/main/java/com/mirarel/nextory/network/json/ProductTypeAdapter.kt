/*
 * Maps ProductType entries to and from their type string; parsing picks the first entry with an
 * equal type, or null if none matches.
 */
package com.mirarel.nextory.network.json

import com.mirarel.nextory.models.product.ProductType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ProductTypeAdapter {
    @FromJson
    fun fromJson(typeString: String?): ProductType? {
        return ProductType.entries.find { it.type == typeString }
    }

    @ToJson
    fun toJson(type: ProductType?): String? {
        return type?.type
    }
}
