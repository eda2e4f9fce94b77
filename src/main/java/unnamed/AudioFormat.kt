/*
 * Keeps a format's data in private constructor values and exposes each one through the matching
 * Item2 getter, so callers read it only through the interface. Only duration stays a public
 * property. Because this is a data class, equality, hashing and copy cover every field, including
 * the private ones.
 */
package unnamed

import java.time.LocalDate

/**
 * One audio format of a product: what every format has (Item2) and the length of the recording;
 * the text counterpart is TextFormat, whose pages stand where duration stands here.
 */
data class AudioFormat(
    private val formatId: Int,
    private val formatType: FormatType,
    private val coverUrl: String,
    private val published: LocalDate,
    private val publisherInfo: PublisherInfo,
    private val ratio: Float,
    private val color: String?,
    private val progress: FormatProgress?,
    private val formatState: FormatState,
    private val free: Boolean,
    private val purchased: Boolean,
    private val timeLimited: Boolean,
    private val price: Double?,
    private val pricePerPage: Double?,
    private val previewEnabled: Boolean,
    private val readAndListen: Boolean,
    val duration: Int,
) : Item2 {
    /**
     * The format's id doubles as the item's id.
     */
    override fun getId(): Int = formatId
    override fun getType(): FormatType = formatType
    override fun getImageUrl(): String = coverUrl
    override fun getPublicationDate(): LocalDate = published
    override fun getPublisher(): PublisherInfo = publisherInfo
    override fun getCoverRatio(): Float = ratio
    override fun getCoverColor(): String? = color
    override fun getReadingProgress(): FormatProgress? = progress
    override fun getState(): FormatState = formatState
    /**
     * free, purchased and timeLimited are passed through exactly as given; no getter combines
     * them.
     */
    override fun isFree(): Boolean = free
    override fun isPurchased(): Boolean = purchased
    override fun isTimeLimited(): Boolean = timeLimited
    /**
     * Both price getters may return null, and neither is computed from the other.
     */
    override fun getPublisherPrice(): Double? = price
    override fun getPublisherPricePerPage(): Double? = pricePerPage
    override fun isPreviewEnabled(): Boolean = previewEnabled
    override fun isReadAndListen(): Boolean = readAndListen
}
