package unnamed

/** Global event: the playback service reopened a book for a controller (AudioPlaybackService.reOpenBook). */
data object BookReopenEvent

/** Global event: a car interface (Android Auto / Automotive) opened the book with this media id. */
data class BookOpenedByCarEvent(val mediaId: String)

/** Analytics event of a playback change: what changed, what caused it, the chapter index, the format and its length in seconds. */
data class PlaybackAnalyticsEvent(
    val action: PlaybackAction,
    val trigger: PlaybackTrigger,
    val chapterIndex: Int,
    val format: FormatType,
    val durationSeconds: Long,
) : NamedAttributes {
    override fun getName(): String = "nx_rnl_playback_" + action.name.lowercase()

    override fun getAttributes(): Map<String, Any> = mapOf(
        "nx_trigger" to trigger.name,
        "nx_chapter_index" to chapterIndex,
        "nx_format" to format.name,
        "nx_duration" to durationSeconds.toInt(),
    )
}

/** Playback event: the player reached the end of the format (media id parts: book, format). */
data class ChapterComplete(val bookId: Long, val chapterId: Long)

/** Playback event: the listener seeked while playing. */
data object PlaybackSeeked

/** Playback event: the device was shaken while the sleep timer faded out (the timer is extended). */
data object ShakeDetected
