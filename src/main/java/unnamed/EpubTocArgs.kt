package unnamed

/** Where the reader opens when a chapter is picked in the table of contents. */
data class EpubReaderArgs(val contentId: String, val locator: String)

/** A bookmark changed in the table of contents. */
data class EpubBookmarksArgs(val bookmark: Bookmark)

/** The reader position a bookmark row leads to. */
data class PlayerCommand(val contentId: String, val locator: String)
