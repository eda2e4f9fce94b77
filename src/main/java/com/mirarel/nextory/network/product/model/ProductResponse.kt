package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortAuthorResponse
import com.mirarel.nextory.network.person.ShortNarratorResponse
import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Non-null fields without defaults (id, title, media_type, formats, profile_product and the rest)
 * must be present and non-null, or parsing fails; only the nullable ones may be missing.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    @NamedOption(name = "id")
    val id: Int,
    @NamedOption(name = "title")
    val title: String,
    @NamedOption(name = "media_type")
    val type: String,
    @NamedOption(name = "is_adult_book")
    val adultBook: Boolean,
    @NamedOption(name = "average_rating")
    val averageRating: Float,
    @NamedOption(name = "number_of_rates")
    val rateNumber: Int,
    @NamedOption(name = "blurb")
    val blurb: String?,
    @NamedOption(name = "description_full")
    val description: String?,
    @NamedOption(name = "language")
    val language: String,
    @NamedOption(name = "esales_ticket")
    val eSalesTicket: String?,
    @NamedOption(name = "share_url")
    val shareUrl: String?,
    @NamedOption(name = "volume")
    val volume: Int?,
    @NamedOption(name = "authors")
    val authors: List<ShortAuthorResponse>,
    @NamedOption(name = "narrators")
    val narrators: List<ShortNarratorResponse>,
    @NamedOption(name = "series")
    val series: ShortenSeriesResponse?,
    @NamedOption(name = "formats")
    val formats: List<FormatResponse>,
    @NamedOption(name = "profile_product")
    val profileProduct: ProfileProductResponse
)
