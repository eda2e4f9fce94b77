package unnamed

import kotlin.time.Duration

/** How the played audio is delivered. */
enum class StreamType { HLS }

/** Analytics event of a player action (pause, seek, undo...): where, in which chapter, how streamed, and the chapter's length. */
data class PlaybackEvent(
    val action: EventBase,
    val screen: AnalyticsScreen,
    val chapterId: Int?,
    val streamType: StreamType,
    val chapterDuration: Duration,
) : NamedAttributes {
    override fun getName(): String = "nx_rnl_" + action.name

    override fun getAttributes(): Map<String, Any?> = mapOf(
        "nx_screen" to screen.analyticsCategory,
        "nx_chapter_id" to chapterId,
        "nx_stream_type" to streamType.name,
        "nx_chapter_duration" to chapterDuration.inWholeSeconds.toInt(),
        "nx_value" to action.value,
    )
}
