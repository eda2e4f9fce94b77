package unnamed

/**
 * Bookmark state of the page on screen: Idle (fixed layout, no bookmark shown), Empty (no bookmark
 * in the page's range) or Loaded with the bookmark inside it.
 */
sealed interface BookmarkState {
    data object Idle : BookmarkState

    data object Empty : BookmarkState

    data class Loaded(val bookmark: Bookmark) : BookmarkState
}
