package unnamed

/** Key of a book's bookmarks in the bookmark store: the format and the profile they belong to. */
data class BookmarkQuery(
    val formatId: Long,
    val profileId: Long,
)
