package unnamed

/** A bookmark of an audiobook with the chapter (audio file) it lies in. */
data class ChapterBookmark(val chapter: AudioFile, val bookmark: Bookmark)

/** A row of the audio bookmarks list. */
typealias Bookmark2 = ChapterBookmark

/** The chapters of the book playing and the index of the current one. */
data class BookmarkRequest(val index: Int, val chapters: List<AudioFile>)
