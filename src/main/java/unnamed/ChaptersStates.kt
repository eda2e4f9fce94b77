package unnamed

import android.os.Bundle

/** Chapters screen state until the chapter list and the player extras have both arrived. */
data object ChaptersLoading

/** Chapters screen state: the chapter files with the player's session extras (current media id...). */
data class LoadedActions(val items: List<*>, val extras: Bundle)

/** Chapters screen state when the chapter list could not be loaded. */
data class ChaptersFailed(val error: Throwable)
