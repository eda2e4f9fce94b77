package unnamed

/** Publisher of a format. */
data class PublisherInfo(
    @JvmField val id: Int,
    @JvmField val name: String,
)
