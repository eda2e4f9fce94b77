/*
 * Builds the full-screen audio player in Compose. It derives a compact-height flag and an accent
 * color, and wraps every playback callback into one AudioPlayerBody lambda. It shows that lambda
 * either alone or above a scrolling AudioPlayerDetails section, as playerState.showDetails
 * chooses. Both layouts share one background: a plain theme fill in kids mode, a custom drawing
 * otherwise. A LaunchedEffect then runs handlePlayerEffects with the navigation and sheet
 * callbacks.
 */
package unnamed

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun AudioPlayerScreen(
    playerState: AudioPlayerState,
    windowSizeClass: WindowSizeClass,
    accentColorHex: String?,
    callbacks: AudioPlayerCallbacks,
    onBack: () -> Unit,
    onMore: () -> Unit,
    onShowSheet: (Any?, Any?, Any?, Any?) -> Unit,
    title: String,
    author: String,
    appearance: PlayerAppearance,
    isOffline: Boolean,
    controlsState: PlayerControlsState,
    onSeek: (Any?) -> Unit,
    onPlayPause: () -> Unit,
    onSkipBack: () -> Unit,
    onSkipForward: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onSpeedClick: () -> Unit,
    onSleepTimerClick: () -> Unit,
    onChaptersClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onEpisodeSelected: (Any?) -> Unit,
    onTitleTap: () -> Unit,
    onChapterSelected: (Any?) -> Unit,
    onArtistTap: () -> Unit,
    onExpandToggle: () -> Unit,
    onClose: () -> Unit,
    onShareClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onCastClick: () -> Unit,
    onVolumeChange: (Any?) -> Unit,
    episodes: List<Any?>,
    detailsState: DetailsState,
    episodeContent: (Any?, Any?, Any?) -> Unit,
    chapterContent: (Any?, Any?, Any?) -> Unit,
    footerContent: (Any?, Any?) -> Unit,
    onDetailsAction: (Any?) -> Unit,
) {
    val playbackInfo = playerState.playbackInfo
    // Keyed on windowSizeClass, so the comparison reruns only when the size class changes;
    // isCompact is true only for a Compact height class.
    val isCompact = remember(windowSizeClass) {
        windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
    }
    // A null or empty hex falls back to the theme accent from currentAppColors. A non-empty value
    // goes through Color.parseColor, which throws IllegalArgumentException on a string it cannot
    // parse.
    val accentColor = if (!accentColorHex.isNullOrEmpty()) {
        ComposeColor(Color.parseColor(accentColorHex))
    } else {
        (currentAppColors() as AppColors).accent
    }

    // Defined once and invoked in whichever layout branch runs, so the player body is the same
    // with or without the details section.
    val playerContent: @Composable () -> Unit = {
        AudioPlayerBody(
            windowSizeClass,
            playerState,
            title,
            author,
            playbackInfo,
            appearance,
            isOffline,
            isCompact,
            playerState.isPlaying,
            playerState.isBuffering,
            controlsState,
            onSeek,
            onPlayPause,
            onSkipBack,
            onSkipForward,
            onPrevious,
            onNext,
            onSpeedClick,
            onSleepTimerClick,
            onChaptersClick,
            onBookmarkClick,
            onEpisodeSelected,
            onTitleTap,
            onChapterSelected,
            onArtistTap,
            onExpandToggle,
            onClose,
            onShareClick,
            onDownloadClick,
            onCastClick,
            onVolumeChange
        )
    }

    val background = MaterialTheme.colorScheme.background
    val isKidsMode = LocalKidsMode.current
    // In kids mode the screen gets only the theme background color. Otherwise drawBehind paints
    // drawPlayerBackground under the content on every draw, using the accent color and the window
    // size class.
    val backgroundModifier = if (isKidsMode) {
        Modifier.background(background)
    } else {
        Modifier.drawBehind {
            drawPlayerBackground(windowSizeClass, accentColor, background)
        }
    }

    if (playerState.showDetails) {
        // imePadding sits outside verticalScroll, so the soft keyboard shrinks the scrolling
        // viewport rather than padding the scrolled content.
        Column(
            modifier = Modifier
                .imePadding()
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // The background is applied here so it spans both the player box and the details. The
            // box below is the screen height minus BottomBarHeight; with BottomBarHeight at 56dp,
            // an 800dp screen gives a 744dp box. It consumes the bottom system-bar inset so its
            // children do not pad for it again.
            Column(modifier = backgroundModifier) {
                // The player fills the screen; the details follow below it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(LocalConfiguration.current.screenHeightDp.dp - BottomBarHeight)
                        .consumeWindowInsets(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                ) {
                    playerContent()
                }
                AudioPlayerDetails(
                    title,
                    playerState.details,
                    episodes,
                    detailsState,
                    episodeContent,
                    chapterContent,
                    footerContent,
                    onDetailsAction
                )
            }
        }
    } else {
        Box(modifier = backgroundModifier.fillMaxSize()) {
            playerContent()
        }
    }

    val context = LocalContext.current
    val snackbarController = LocalSnackbarController.current
    // Restarts, cancelling the previous run, only when callbacks, onBack, onMore or onShowSheet
    // change. Context and snackbarController are passed in but are not keys, so a change to them
    // alone does not restart it.
    LaunchedEffect(callbacks, onBack, onMore, onShowSheet) {
        handlePlayerEffects(callbacks, context, snackbarController, onBack, onShowSheet, onMore)
    }
}
