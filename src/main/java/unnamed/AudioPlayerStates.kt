package unnamed

/** The player's book state before the book or its access status has arrived. */
data object BookLoading

/** Global event: an automatic download was wanted but may not run now (e.g. Wi-Fi only and no Wi-Fi). */
data object AutoDownloadBlocked

/** Load status of the player's chapter list. */
enum class ListStatus { None, Loading, Loaded, Failed }

/** The player's chapter list with its load status and the error of a failed load. */
data class ChapterListState(val chapters: List<Any>?, val status: ListStatus, val error: Throwable?)

/** Which format's bookmarks the bookmark holder serves: book id, format id, and whether the download was confirmed. */
data class BookmarkKey(val bookId: Long, val formatId: Long, val confirmDownload: Boolean)
