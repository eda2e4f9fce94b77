/*
 * Holds one promotional home card as Moshi maps it from JSON, with each property bound to the
 * snake_case key in its Json annotation. Only imageUrl and seriesInfo may be null or absent, and
 * aboutTitle reads the key about.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.product.model.ProductResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PromotionalResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "dark_theme") val darkTheme: Boolean,
    @Json(name = "one_liner") val oneLiner: String,
    @Json(name = "series_info") val seriesInfo: String?,
    @Json(name = "cover_color") val coverColor: String,
    @Json(name = "product") val product: ProductResponse,
    @Json(name = "keywords") val keywords: List<String>,
    @Json(name = "about") val aboutTitle: String
)
