/*
 * Describes one format of a product as received in JSON, keyed by the @Json names below. Non-null
 * properties, such as identifier, type, publisher, cover_ratio, state and the free, purchased,
 * time_limited and preview flags, must be present and non-null when parsed by its adapter.
 * Nullable ones such as pages, duration, readings, both publisher price keys and read_and_listen
 * may be absent or null.
 */
package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortPublisherResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormatResponse(
    @Json(name = "identifier")
    val id: Int,
    @Json(name = "type")
    val type: String,
    @Json(name = "img_url")
    val imageUrl: String,
    @Json(name = "publication_date")
    val publicationDate: String,
    @Json(name = "publisher")
    val publisher: ShortPublisherResponse,
    @Json(name = "pages")
    val pages: Int?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "cover_ratio")
    val coverRatio: Float,
    @Json(name = "cover_color")
    val coverColor: String?,
    @Json(name = "readings")
    val readingProgress: FormatReadingResponse?,
    @Json(name = "state")
    val state: String,
    @Json(name = "free")
    val isFree: Boolean,
    @Json(name = "purchased")
    val isPurchased: Boolean,
    @Json(name = "time_limited")
    val isTimeLimited: Boolean,
    @Json(name = "publisher_price_total")
    val publisherPrice: Double?,
    @Json(name = "publisher_price_per_page")
    val publisherPricePerPage: Double?,
    @Json(name = "preview")
    val isPreviewEnabled: Boolean,
    @Json(name = "read_and_listen")
    val readAndListen: Boolean?
)
