package unnamed

import com.mirarel.nextory.epub.ui.toc.bookmark.UiBookmark

/** Where the reader opens when a chapter is picked in the table of contents. */
data class EpubReaderArgs(val contentId: String, val locator: String)

/** A bookmark changed in the table of contents. */
data class EpubBookmarksArgs(val bookmark: UiBookmark)

/** The reader position a bookmark row leads to. */
data class PlayerCommand(val contentId: String, val locator: String)
