package unnamed

/**
 * A chapter header of the bookmark list: the chapter's title and its index in the book (-1 with
 * the title "empty" for bookmarks before the first chapter). A map key, so equal title and index
 * are one header.
 */
data class HeaderItem2(val title: String, val index: Int)
