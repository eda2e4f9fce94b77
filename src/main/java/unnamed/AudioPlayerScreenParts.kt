/*
 * Compose building blocks of the audio player screen: state holders, a background painter, an
 * effect collector, and the body and details layouts. AudioPlayerBody draws only from the
 * progress, controls and appearance values it is handed, and reports every tap through its
 * callbacks without holding state of its own. handlePlayerEffects turns the one-off effects in
 * AudioPlayerCallbacks into back navigation, sheets, the more action or snackbars.
 * AudioPlayerDetails chooses its list and row composable by the selected tab. timeLabel formats
 * the slider's elapsed and remaining times.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.mirarel.nextory.R
import kotlinx.coroutines.flow.Flow

/** Where playback stands, in ms. */
data class PlayerProgressInfo(val positionMs: Long = 0L, val durationMs: Long = 0L)

/** What AudioPlayerScreen shows; [details] = the chapters its details list shows. */
data class AudioPlayerState(
    val playbackInfo: PlayerProgressInfo = PlayerProgressInfo(),
    val isPlaying: Boolean = false,
    val isBuffering: Boolean = false,
    val showDetails: Boolean = false,
    val details: List<Any?> = emptyList(),
)

/** One-off effects of the player screen (handlePlayerEffects). */
sealed interface PlayerEffect {
    /**
     * handlePlayerEffects maps Close to onBack.
     */
    data object Close : PlayerEffect
    /**
     * handlePlayerEffects maps ShowMore to onMore.
     */
    data object ShowMore : PlayerEffect
    /**
     * The four values are handed to onShowSheet in this order and are not read here.
     */
    data class ShowSheet(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : PlayerEffect
    /**
     * text is a string resource id, resolved with the context only when the snackbar is shown.
     */
    data class Message(@StringRes val text: Int) : PlayerEffect
}

/**
 * Holds only the effects flow; handlePlayerEffects is what collects it.
 */
class AudioPlayerCallbacks(val effects: Flow<PlayerEffect>)

/** The cover and the book's kind. */
data class PlayerAppearance(val coverUrl: String?, val isPodcast: Boolean = false)

/**
 * By default both skip buttons are enabled, previous and next are disabled, and the speed is 1x.
 */
data class PlayerControlsState(
    val canSkipBack: Boolean = true,
    val canSkipForward: Boolean = true,
    val hasPrevious: Boolean = false,
    val hasNext: Boolean = false,
    val speed: Float = 1f,
)

/** The details tab: 0 = episodes, 1 = chapters. */
data class DetailsState(val selectedTab: Int = 0)

val BottomBarHeight = 56.dp

/**
 * Returns whatever palette LocalNextoryPalette currently provides to the calling composition.
 */
@Composable
fun currentAppColors(): AppColors = LocalNextoryPalette.current

/** The accent fading into the background from the top (a wider window fades over less height). */
fun DrawScope.drawPlayerBackground(windowSizeClass: WindowSizeClass, accent: Color, background: Color) {
    // The gradient ends at 60% of the height on compact widths and at 40% otherwise. For example,
    // on a 1000 px tall compact screen the accent has faded into the background by y = 600.
    val end = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) size.height * 0.6f else size.height * 0.4f
    // The plain background is painted first, so any translucency in the gradient colours shows the
    // background beneath it.
    drawRect(background)
    drawRect(Brush.verticalGradient(listOf(accent, background), startY = 0f, endY = end), Offset.Zero, size)
}

suspend fun handlePlayerEffects(
    callbacks: AudioPlayerCallbacks,
    context: Context,
    snackbarController: SnackbarHostState,
    onBack: () -> Unit,
    onShowSheet: (Any?, Any?, Any?, Any?) -> Unit,
    onMore: () -> Unit,
) {
    // collect suspends for as long as the flow runs, so this call returns only when the flow
    // completes or the coroutine is cancelled. Each Message also waits until its snackbar is
    // dismissed before the next effect is handled.
    callbacks.effects.collect {
        when (it) {
            PlayerEffect.Close -> onBack()
            PlayerEffect.ShowMore -> onMore()
            is PlayerEffect.ShowSheet -> onShowSheet(it.first, it.second, it.third, it.fourth)
            is PlayerEffect.Message -> snackbarController.showSnackbar(context.getString(it.text))
        }
    }
}

@Composable
private fun PlayerIcon(icon: Int, enabled: Boolean = true, onClick: () -> Unit) {
    IconButton(onClick, enabled = enabled) { Icon(painterResource(icon), null) }
}

/**
 * Truncates to whole seconds and shows hours only from one hour up. For example, 3 725 000 ms is
 * 3725 s, which gives "1:02:05", while 125 000 ms gives "2:05".
 */
internal fun timeLabel(ms: Long): String {
    val s = ms / 1000
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

/**
 * The player: top actions, cover, title and author, the progress slider, the transport row and
 * the tool row. Episode/chapter picks and volume belong to the details and the system.
 */
@Composable
fun AudioPlayerBody(
    windowSizeClass: WindowSizeClass,
    playerState: AudioPlayerState,
    title: String,
    author: String,
    playbackInfo: PlayerProgressInfo,
    appearance: PlayerAppearance,
    isOffline: Boolean,
    isCompact: Boolean,
    isPlaying: Boolean,
    isBuffering: Boolean,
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
) {
    // The horizontal padding depends on the window size class.
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    Column(Modifier.fillMaxWidth().padding(horizontal = padding), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            PlayerIcon(R.drawable.ic_arrow_down, onClick = onClose)
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                // Download and share are disabled while offline, but the more button stays
                // enabled.
                PlayerIcon(R.drawable.ic_download_24, enabled = !isOffline, onClick = onDownloadClick)
                PlayerIcon(R.drawable.ic_share_android_24, enabled = !isOffline, onClick = onShareClick)
                // The more button reports through onExpandToggle and opens nothing itself.
                PlayerIcon(R.drawable.ic_more_vertical, onClick = onExpandToggle)
            }
        }
        // A short window leaves the cover out.
        if (!isCompact) {
            AsyncImage(appearance.coverUrl, title, Modifier.fillMaxWidth(0.7f).aspectRatio(1f).padding(vertical = 16.dp))
        }
        Text(title, Modifier.clickable(onClick = onTitleTap), style = MaterialTheme.typography.titleLarge, maxLines = 2)
        Text(author, Modifier.clickable(onClick = onArtistTap), style = MaterialTheme.typography.bodyMedium, maxLines = 1)
        // The duration is held to at least 1 ms so the division below never divides by zero. For
        // example, a 30 000 ms position in a 120 000 ms book puts the thumb at 0.25, and dragging
        // it to 0.5 sends 60 000 to onSeek.
        val duration = playbackInfo.durationMs.coerceAtLeast(1L)
        // The fraction is clamped to 0..1, so a position past the duration pins the thumb at the
        // end.
        Slider(
            value = (playbackInfo.positionMs.toFloat() / duration).coerceIn(0f, 1f),
            onValueChange = { onSeek((it * duration).toLong()) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(timeLabel(playbackInfo.positionMs), style = MaterialTheme.typography.labelSmall)
            // Remaining time uses the raw duration, not the value clamped to at least 1 ms.
            Text("-" + timeLabel(playbackInfo.durationMs - playbackInfo.positionMs), style = MaterialTheme.typography.labelSmall)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlayerIcon(R.drawable.ic_skip_previous, controlsState.hasPrevious, onPrevious)
            PlayerIcon(R.drawable.ic_rewind, controlsState.canSkipBack, onSkipBack)
            // While buffering, the play/pause button is replaced by a spinner and cannot be
            // tapped.
            if (isBuffering) {
                CircularProgressIndicator(Modifier.size(48.dp))
            } else {
                IconButton(onPlayPause, Modifier.size(64.dp)) {
                    Icon(painterResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_24), null, Modifier.size(48.dp))
                }
            }
            PlayerIcon(R.drawable.ic_fast_forward, controlsState.canSkipForward, onSkipForward)
            PlayerIcon(R.drawable.ic_skip_next, controlsState.hasNext, onNext)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // The speed is printed as a Float, so 1.5 shows as "1.5x" and 1 shows as "1.0x".
            TextButton(onSpeedClick) { Text("${controlsState.speed}x") }
            PlayerIcon(R.drawable.ic_sleep_timer, onClick = onSleepTimerClick)
            PlayerIcon(R.drawable.ic_chapters, onClick = onChaptersClick)
            PlayerIcon(R.drawable.ic_bookmark, onClick = onBookmarkClick)
        }
    }
}

/**
 * Below the player: the episodes or the chapters tab. The item and footer lambdas are compiled
 * composables (item, composer, changed) / (composer, changed), called with the current composer.
 */
@Composable
fun AudioPlayerDetails(
    title: String,
    details: List<Any?>,
    episodes: List<Any?>,
    detailsState: DetailsState,
    episodeContent: (Any?, Any?, Any?) -> Unit,
    chapterContent: (Any?, Any?, Any?) -> Unit,
    footerContent: (Any?, Any?) -> Unit,
    onDetailsAction: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // The first tab lists the title's episodes, the second its chapters.
        TabRow(detailsState.selectedTab) {
            // A tap only reports the tab index through onDetailsAction. The selection moves only
            // when the caller passes a new detailsState.
            Tab(detailsState.selectedTab == 0, { onDetailsAction(0) }, text = { Text(title, maxLines = 1) })
            Tab(detailsState.selectedTab == 1, { onDetailsAction(1) }, text = { Text(stringResource(R.string.player_chapters_title)) })
        }
        // Any tab other than 0 shows the chapters with chapterContent.
        val episodesShown = detailsState.selectedTab == 0
        for (item in if (episodesShown) episodes else details) {
            (if (episodesShown) episodeContent else chapterContent)(item, currentComposer, 0)
        }
        // The footer follows the list, whichever tab is selected.
        footerContent(currentComposer, 0)
    }
}
