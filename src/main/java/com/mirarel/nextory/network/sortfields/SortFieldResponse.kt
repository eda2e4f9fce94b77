/*
 * Pairs a field name string with a default flag, bound to JSON keys field and default.
 */
package com.mirarel.nextory.network.sortfields

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SortFieldResponse(
    @Json(name = "field")
    val field: String,
    @Json(name = "default")
    val default: Boolean,
)
