package unnamed

import android.os.Bundle

/** The audio player screen's state (AudioPlayerViewModel.videoPlayerState); positions in ms. */
data class PlayerUiState(
    val chapters: List<AudioFile> = emptyList(),
    val isPlaying: Boolean = false,
    val speed: Float = 1f,
    val bufferedPosition: Long = 0L,
    val extras: Bundle = Bundle.EMPTY,
    val sleepTimer: Long = 0L,
    val position: Long = 0L,
    val isIdle: Boolean = true,
    val isDownloaded: Boolean = false,
    val playerState: PlayerState? = null,
    val bookmarks: List<Any?> = emptyList(),
    val isWelcomePopupShowing: Boolean = false,
    val previewState: PreviewState = NoPreview,
    val supportState: Any? = null,
    val previewReadingState: PreviewState = NoPreview,
    val playbackSource: SourceType? = null,
)
