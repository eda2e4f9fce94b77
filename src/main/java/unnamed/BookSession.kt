package unnamed

/** The book whose bookmarks the player shows: the media id's two parts and whether it streams a preview. */
data class BookSession(
    val mediaIdFirst: Long,
    val mediaIdSecond: Long,
    val isStreaming: Boolean,
)
