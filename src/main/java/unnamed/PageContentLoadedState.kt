package unnamed

/**
 * What a reader page's loaded content shows; sent in PageEvent.Default.
 */
enum class PageContentLoadedState {
    PAGE_BOOKMARK_EMPTY,
}
