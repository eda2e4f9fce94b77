package unnamed

import com.mirarel.nextory.audio.common.MediaId

/** Chapters page state of the player menu: the book's chapters (null: nothing to pick from) and the one playing. */
data class ChapterBookmarksMenuState(val chapters: List<AudioFile>?, val currentMediaId: MediaId?)
