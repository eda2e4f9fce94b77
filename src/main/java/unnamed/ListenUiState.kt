package unnamed

/**
 * Playback state of the reader's read-along player (ListenViewModel.playbackState): whether the
 * controller shows loading, whether playback should start at once, whether the user paused and
 * whether another item follows.
 */
data class ListenUiState(
    val showControllerLoading: Boolean,
    val requestPlayImmediately: Boolean,
    val paused: Boolean = false,
    val hasNext: Boolean = false,
)
