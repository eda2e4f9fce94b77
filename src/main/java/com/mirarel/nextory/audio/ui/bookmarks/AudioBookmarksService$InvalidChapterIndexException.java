/*
 * IllegalArgumentException for a bad audiobook chapter index. It keeps its message in its own
 * field, which getMessage returns.
 */
package com.mirarel.nextory.audio.ui.bookmarks;

public final class AudioBookmarksService$InvalidChapterIndexException extends IllegalArgumentException {
    public final String message;

    public AudioBookmarksService$InvalidChapterIndexException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
