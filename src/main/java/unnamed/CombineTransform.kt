package unnamed

import com.mirarel.nextory.database.product.ProfileProductEntity

/**
 * The product store's reader (SwitchingProvider 20 combines the stored product with the profile's
 * state of it): the app's Product, as ProductResponse.toProduct builds it from the API.
 */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProductWithFormatsEntity?, ProfileProductEntity?) -> Product? {
    /** Null while the product is not stored (the store then fetches it). */
    override suspend fun invoke(stored: ProductWithFormatsEntity?, state: ProfileProductEntity?): Product? = stored?.toProduct(state)
}

/** A stored product with the profile's [state] of it (none yet: not in the library, nothing pending) */
fun ProductWithFormatsEntity.toProduct(state: ProfileProductEntity?): Product = with(product) {
    Product(
        id,
        title,
        type,
        description,
        formats.map { it.toFormat() },
        language,
        authors,
        narrators,
        seriesId?.let { Series(it, seriesName) },
        state?.let { ProfileProduct(it.inLibrary, it.isCompleted, it.isOnGoing, id, it.pendingAction, it.referralUrl) }
            ?: ProfileProduct(false, false, false, id, PendingAction.Await, null),
        volume,
        averageRating,
        numberOfRates,
        isAdultBook,
        eSalesTicket,
        shareUrl,
    )
}

/** HLS and MP3 are recordings (AudioFormat, with their duration); EPUB and PDF are text (TextFormat, with pages). */
private fun FormatDetails.toFormat(): Item2 {
    val f = format
    val info = PublisherInfo(publisher.id, publisher.name)
    // The stored percentage runs 0..100; the progress value is the fraction.
    val progress = this.progress?.formatReadingProgressEntity?.let {
        FormatProgress(it.percentage?.div(100), it.percentage, it.isLatest || (it.percentage ?: 0.0) > 0)
    }
    return if (f.type == FormatType.HLS || f.type == FormatType.MP3) {
        AudioFormat(f.id, f.type, f.imageUrl, f.publicationDate, info, f.coverRatio, f.coverColor, progress, f.state, f.isFree,
            f.isPurchased, f.isTimeLimited, f.publisherPrice, f.publisherPricePerPage, f.isPreviewEnabled, f.readAndListen, f.duration)
    } else {
        TextFormat(f.id, f.type, f.imageUrl, f.publicationDate, info, f.coverRatio, f.coverColor, progress, f.state, f.isFree,
            f.isPurchased, f.isTimeLimited, f.publisherPrice, f.publisherPricePerPage, f.isPreviewEnabled, f.readAndListen, f.pages)
    }
}
