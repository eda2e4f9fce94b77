package unnamed

/**
 * The text block under a book cover: title, body lines (the authors), rating, series number,
 * count, the included / owned / new badges, and the ids of the product's formats (its variant ids,
 * sent with analytics events).
 */
data class FooterDetails(
    @JvmField val title: String,
    @JvmField val body: List<String>,
    @JvmField val rating: Float,
    @JvmField val seriesNumber: Int?,
    @JvmField val count: Int?,
    @JvmField val showBadge: Boolean,
    @JvmField val showCheck: Boolean,
    @JvmField val showNew: Boolean,
    @JvmField val variantIds: List<Int>,
)
