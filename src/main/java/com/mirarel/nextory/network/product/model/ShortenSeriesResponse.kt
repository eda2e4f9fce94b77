/*
 * A series reduced to a required Int id and a name that may be null or absent.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ShortenSeriesResponse(
    @Json(name="id")
    val id: Int,
    @Json(name="name")
    val name: String?,
)
