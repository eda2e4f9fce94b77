package unnamed

import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.product.model.FormatReadingResponse
import com.mirarel.nextory.network.product.model.FormatResponse
import com.mirarel.nextory.network.product.model.ProductResponse
import java.time.LocalDate

/** The product as the API sends it, turned into the app's Product (audio formats first as its preferred one). */
fun ProductResponse.toProduct(): Product = Product(
    id,
    title,
    ProductType.entries.firstOrNull { it.type.equals(type, ignoreCase = true) } ?: ProductType.BOOK,
    description ?: blurb.orEmpty(),
    formats.map { it.toFormat() },
    language,
    authors.map { ShortAuthorEntity(it.id, it.name) },
    narrators.map { ShortNarratorEntity(it.id, it.name) },
    series?.let { Series(it.id, it.name) },
    // A product fresh from the API has no follow-up pending yet.
    ProfileProduct(profileProduct.inLibrary, profileProduct.isCompleted, profileProduct.isOngoing, id, PendingAction.Await, profileProduct.referralUrl),
    volume,
    averageRating,
    rateNumber,
    adultBook,
    eSalesTicket,
    shareUrl,
)

/** HLS and MP3 are recordings (AudioFormat, with their duration); EPUB and PDF are text (TextFormat, with pages). */
fun FormatResponse.toFormat(): Item2 {
    val formatType = FormatType.valueOf(type.uppercase())
    val date = LocalDate.parse(publicationDate)
    val info = PublisherInfo(publisher.id, publisher.name)
    val progress = readingProgress?.toProgress()
    // A state FormatState does not name is an available one.
    val formatState = FormatState.entries.firstOrNull { it.name.equals(state, ignoreCase = true) }
        ?: FormatState.AVAILABLE
    return if (formatType == FormatType.HLS || formatType == FormatType.MP3) {
        AudioFormat(id, formatType, imageUrl, date, info, coverRatio, coverColor, progress, formatState, isFree, isPurchased,
            isTimeLimited, publisherPrice, publisherPricePerPage, isPreviewEnabled, readAndListen == true, duration ?: 0)
    } else {
        TextFormat(id, formatType, imageUrl, date, info, coverRatio, coverColor, progress, formatState, isFree, isPurchased,
            isTimeLimited, publisherPrice, publisherPricePerPage, isPreviewEnabled, readAndListen == true, pages ?: 0)
    }
}

// The API's percentage runs 0..100; the progress value is the fraction (0.75 = three quarters).
private fun FormatReadingResponse.toProgress() = FormatProgress(percentage?.div(100), percentage, isLatest || (percentage ?: 0.0) > 0)
