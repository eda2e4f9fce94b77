package unnamed

/**
 * The text block under a book cover: title, the names under it (the authors), rating, position in
 * its series, count, which format icons to show (listen, read, read and listen), and the ids of the
 * product's formats (its variant ids, sent with analytics events).
 */
data class FooterDetails(
    @JvmField val title: String,
    @JvmField val names: List<String>,
    @JvmField val rating: Float,
    @JvmField val seriesPosition: Int?,
    @JvmField val count: Int?,
    @JvmField val showListenIcon: Boolean,
    @JvmField val showReadIcon: Boolean,
    @JvmField val showReadAndListenIcon: Boolean,
    @JvmField val variantIds: List<Int>,
)
