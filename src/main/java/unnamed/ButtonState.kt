package unnamed

/** The book card's second-level buttons: whether download and mark-as-read show, and whether each is enabled. */
data class ButtonState(
    @JvmField val showDownload: Boolean,
    @JvmField val downloadEnabled: Boolean,
    @JvmField val showMarkAsRead: Boolean,
    @JvmField val markAsReadEnabled: Boolean,
)
