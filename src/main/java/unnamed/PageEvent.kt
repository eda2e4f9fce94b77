package unnamed

/**
 * One-off events of a reader page: CommonPageViewModel sends them (its initial value is Noop).
 */
sealed interface PageEvent {
    data object Noop : PageEvent

    data class Default(val contentLoadedState: PageContentLoadedState) : PageEvent

    data class BookmarkEvent(val bookmarkState: BookmarkState) : PageEvent

    data class MediaOverlayPlayToggle(val locator: PageLocator?) : PageEvent

    data class MediaOverlayPlaybackUpdate(val locator: PageLocator?) : PageEvent
}
