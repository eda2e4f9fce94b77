package unnamed

/** What the mini bar shows (MiniBarViewModel.miniBarState). */
sealed interface MiniBarState

/** Nothing is playing or open: the bar is not drawn. */
object MiniBarIdleState : MiniBarState

/** The book in the bar: its id and its formats (one tab each: MiniBar's "chapters"). */
data class MiniBarBook(val bookId: String, val chapters: List<*>)

/** The bar for [book]: the open tab, the title, the playing format's index, the auto-pause flag and whether the book loaded is its preview. */
data class MiniBarViewState(
    val book: MiniBarBook,
    val selectedTab: Int,
    val bookName: String,
    val index: Int,
    val isAutoPaused: Boolean,
    val isPreview: Boolean = false,
) : MiniBarState

/** The player part of the bar. An alarm rings when the sleep timer has run out while playing. */
data class MiniPlayerState(
    val isPlaying: Boolean = false,
    val positionMs: Long = 0L,
    val isAnyAlarmRinging: Boolean = false,
)
