package unnamed

/** The audio player's preview state (AudioPlayerViewModel.previews). */
sealed interface PreviewState

/** No preview is running: the start value, and the value after a preview is stopped. */
data object NoPreview : PreviewState

/** A preview that may not be stopped (stopPreview leaves it running). */
data object PreviewLocked : PreviewState
