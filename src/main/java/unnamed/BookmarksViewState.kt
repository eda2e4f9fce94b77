package unnamed

/** The state of a bookmark list: Empty, or loaded (LoadedState4 with the list). */
interface BookmarksViewState {
    /** No bookmarks. */
    data object Empty : BookmarksViewState
}
