/*
 * Wraps a fixed set of player values and callbacks so that they can be drawn later by calling
 * Content, which puts AudioControlsLayout inside a box that fills the available space. Data moves
 * one way only. The constructor stores every value as an immutable field, and Content passes each
 * field to the parameter named next to it. The field names and parameter names do not match, so
 * the pairing written out in Content decides what AudioControlsLayout receives. No state is kept
 * between calls.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

/**
 * The class keeps no mutable state, so showing different values needs a new instance. onDismiss
 * and onCastClick each take one argument, while every other callback takes none.
 */
class AudioControlsLayout2(
    private val modifier: Modifier,
    private val windowSizeClass: WindowSizeClass,
    private val enabledFlag: Boolean?,
    private val showArtwork: Boolean,
    private val showQueue: Boolean,
    private val showLyrics: Boolean,
    private val showTimer: Boolean,
    private val onPlayPause: Function0<Any?>,
    private val onNext: Function0<Any?>,
    private val onPrevious: Function0<Any?>,
    private val onSeek: Function0<Any?>,
    private val onRepeat: Function0<Any?>,
    private val onShuffle: Function0<Any?>,
    private val playlist: List<Any?>,
    private val durationMillis: Long,
    private val positionMillis: Long,
    private val playerState: ChapterState,
    private val isLoading: Boolean,
    private val title: String?,
    private val isFavorite: Boolean,
    private val audioSettings: PlayerState2,
    private val audioOutput: LabelState,
    private val layoutSpec: DrawerState,
    private val onSettingsClick: Function0<Any?>,
    private val progressFraction: Float,
    private val isExpanded: Boolean,
    private val isMuted: Boolean,
    private val isBuffering: Boolean,
    private val isRepeatOne: Boolean,
    private val isShuffled: Boolean,
    private val onVolumeChange: Function0<Any?>,
    private val onSkipForward: Function0<Any?>,
    private val onSkipBack: Function0<Any?>,
    private val onClose: Function0<Any?>,
    private val onLike: Function0<Any?>,
    private val onDismiss: Function1<Any?, Unit>,
    private val onMore: Function0<Any?>,
    private val onCastClick: Function1<Any?, Unit>
) {
    // Content must be called from a composable context. It reads only the constructor fields, so
    // two calls on the same instance produce the same layout.
    @Composable
    fun Content() {
        // fillMaxSize is chained after the caller's modifier, so the caller's modifiers apply
        // first. The constraints scope that the box provides is not read anywhere in this block.
        BoxWithConstraints(modifier = modifier.fillMaxSize()) {
            // Every argument is passed by name, so the order of the lines does not matter. Each
            // pairing matters, though: for example, enabledFlag goes to widthSizeClass and
            // showArtwork goes to maxWidth.
            AudioControlsLayout(
                windowSizeClass = windowSizeClass,
                widthSizeClass = enabledFlag,
                maxWidth = showArtwork,
                maxHeight = showQueue,
                isPlaying = showLyrics,
                progress = showTimer,
                duration = onPlayPause,
                currentPosition = onNext,
                bufferedPosition = onPrevious,
                onSurfaceColor = onSeek,
                surfaceColor = onRepeat,
                secondaryColor = onShuffle,
                backgroundColor = playlist,
                onPurchase = durationMillis,
                onBack = positionMillis,
                onNavigateToResource = playerState,
                errorMessage = isLoading,
                isLoading = title,
                isSaved = isFavorite,
                onDismissError = audioSettings,
                onRetry = audioOutput,
                onNavigateToCart = layoutSpec,
                onNavigateToSearch = onSettingsClick,
                onSubmit = progressFraction,
                onToggleSave = isExpanded,
                onShare = isMuted,
                onNavigateToMembershipStore = isBuffering,
                currentLyric = isRepeatOne,
                onQueueClick = isShuffled,
                onSongsHandleClick = onVolumeChange,
                isRepeatEnabled = onSkipForward,
                collapseFraction = onSkipBack,
                scrollProgressFraction = onClose,
                onPlayClick = onLike,
                onClearError = onDismiss,
                onEditClick = onMore,
                onQueueArtistNavigate = onCastClick
            )
        }
    }
}
