package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.person.ShortPublisherResponse
import unnamed.Ju1
import unnamed.Su1

/**
 * Nullable properties here are optional on decode; all the rest must be present and non-null or
 * decoding throws.
 */
@Su1(generateAdapter = true)
data class FormatResponse(
    @Ju1(name = "identifier")
    val id: Int,
    @Ju1(name = "type")
    val type: String,
    @Ju1(name = "img_url")
    val imageUrl: String,
    @Ju1(name = "publication_date")
    val publicationDate: String,
    @Ju1(name = "publisher")
    val publisher: ShortPublisherResponse,
    @Ju1(name = "pages")
    val pages: Int?,
    @Ju1(name = "duration")
    val duration: Int?,
    @Ju1(name = "cover_ratio")
    val coverRatio: Float,
    @Ju1(name = "cover_color")
    val coverColor: String?,
    @Ju1(name = "readings")
    val readingProgress: FormatReadingResponse?,
    @Ju1(name = "state")
    val state: String,
    @Ju1(name = "free")
    val isFree: Boolean,
    @Ju1(name = "purchased")
    val isPurchased: Boolean,
    @Ju1(name = "time_limited")
    val isTimeLimited: Boolean,
    @Ju1(name = "publisher_price_total")
    val publisherPrice: Double?,
    @Ju1(name = "publisher_price_per_page")
    val publisherPricePerPage: Double?,
    @Ju1(name = "preview")
    val isPreviewEnabled: Boolean,
    @Ju1(name = "read_and_listen")
    val readAndListen: Boolean?
)
