package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.product.model.ProductResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Every property except imageUrl and seriesInfo must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class PromotionalResponse(
    @NamedOption(name = "id") val id: Int,
    @NamedOption(name = "title") val title: String,
    @NamedOption(name = "image_url") val imageUrl: String?,
    @NamedOption(name = "dark_theme") val darkTheme: Boolean,
    @NamedOption(name = "one_liner") val oneLiner: String,
    @NamedOption(name = "series_info") val seriesInfo: String?,
    @NamedOption(name = "cover_color") val coverColor: String,
    @NamedOption(name = "product") val product: ProductResponse,
    @NamedOption(name = "keywords") val keywords: List<String>,
    @NamedOption(name = "about") val aboutTitle: String
)
