/*
 * Declares an exception that rejects an invalid chapter index with a caller-given message.
 */
package com.mirarel.nextory.player.bookmarks

class AudioBookmarksService {
    class InvalidChapterIndexException(override val message: String) :
        IllegalArgumentException()
}
