package unnamed

/** Analytics event of a chapter action in the player: what, from where, which chapter, the format and the chapter's length in seconds. */
data class TrackActionEvent(
    val action: ChapterAction,
    val source: PlaybackTrigger,
    val chapterIndex: Int?,
    val type: FormatType,
    val currentPositionSeconds: Long,
)
