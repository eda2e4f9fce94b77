/*
 * Holds one brand decoded from JSON: a numeric id, a title and a list of image URL strings, all
 * required.
 */
package com.mirarel.nextory.network.brand

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BrandResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "images")
    val imagesUrl: List<String>
)
