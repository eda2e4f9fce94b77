/*
 * Describes one product decoded from JSON, with each @Json name mapping a snake_case key to a
 * property, some under different names such as media_type to type and number_of_rates to
 * rateNumber. No property has a default, so the generated adapter throws when a non-null
 * property's key is missing or null. Nullable properties accept both a null value and a missing
 * key.
 */
package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortAuthorResponse
import com.mirarel.nextory.network.person.ShortNarratorResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The authors, narrators, series, formats and profile_product values are decoded by the adapters
 * for their own response types.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "media_type")
    val type: String,
    @Json(name = "is_adult_book")
    val adultBook: Boolean,
    @Json(name = "average_rating")
    val averageRating: Float,
    @Json(name = "number_of_rates")
    val rateNumber: Int,
    @Json(name = "blurb")
    val blurb: String?,
    @Json(name = "description_full")
    val description: String?,
    @Json(name = "language")
    val language: String,
    @Json(name = "esales_ticket")
    val eSalesTicket: String?,
    @Json(name = "share_url")
    val shareUrl: String?,
    @Json(name = "volume")
    val volume: Int?,
    @Json(name = "authors")
    val authors: List<ShortAuthorResponse>,
    @Json(name = "narrators")
    val narrators: List<ShortNarratorResponse>,
    @Json(name = "series")
    val series: ShortenSeriesResponse?,
    @Json(name = "formats")
    val formats: List<FormatResponse>,
    @Json(name = "profile_product")
    val profileProduct: ProfileProductResponse
)
