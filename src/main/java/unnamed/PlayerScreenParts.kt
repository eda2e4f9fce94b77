/*
 * Compose building blocks of the audio player screen. They include constraint lambdas for a
 * ConstraintLayout, the control and transport rows, a progress bar, a scrub slider, an anchored
 * tooltip, an action row and a bottom bar. TooltipAnchorContent writes the drag position into a
 * MutableLongState supplied by the caller. PlayerProgress shows its `scrubPosition` argument
 * instead of the playback position while `isScrubbing` is true. Both measure the bar's fraction
 * against a span that is kept non-empty before dividing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.mirarel.nextory.R

/** The chapter under the playhead (PlayerProgress). */
data class ScrubBarState(val chapterTitle: String? = null, val chapterStartMs: Long = 0L, val chapterEndMs: Long = 0L)

/** Whether the bar spans the whole book or the current chapter. */
enum class ProgressStyle { Book, Chapter }

/**
 * PlayerProgress shows the remaining time only when the status is ReadyStatus.
 */
interface PlaybackStatus

data object ReadyStatus : PlaybackStatus

/**
 * InfoTooltip's position provider places the popup below the anchor for BottomCenter and above it
 * for TopCenter.
 */
enum class TooltipPosition { TopCenter, BottomCenter }

/** PlayerScreenContent's constraints on one other ref: 0 above it, 1 the bottom bar, 2/3 the controls above it (3 full width). */
class RefConstraints(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    /**
     * kind selects the constraint set; any value other than 0 and 1 falls through to the else
     * branch.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind) {
            0 -> { bottom.linkTo(ref.top); centerHorizontallyTo(parent) }
            // fillToConstraints stretches the width only because both start and end are linked to
            // the parent.
            1 -> { bottom.linkTo(parent.bottom); start.linkTo(parent.start); end.linkTo(parent.end); width = Dimension.fillToConstraints }
            else -> {
                bottom.linkTo(ref.top)
                centerHorizontallyTo(parent)
                // Kind 2 keeps its wrapped width, centred; kind 3 stretches across the parent.
                if (kind == 3) width = Dimension.fillToConstraints
            }
        }
    }
}

/** Between two refs, full width (the progress bar between the controls and the tooltip anchor). */
class PairConstraints(private val above: ConstrainedLayoutReference, private val below: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // With top and bottom linked to the two refs, the content sits vertically between them.
        top.linkTo(above.bottom)
        bottom.linkTo(below.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}

/** [offset] dp above the bottom, full width (the action row). */
class OffsetConstraints(private val offset: Float, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The Float offset becomes a dp margin from the parent's bottom edge.
        bottom.linkTo(parent.bottom, offset.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}

/** Close, settings and chapters above the transport row; [playing] null = buffering. */
@Composable
fun PlayerControls(
    playing: Boolean?,
    isEnabled: Boolean,
    isLoading: Boolean,
    canSkipBackward: Boolean,
    canSkipForward: Boolean,
    onClose: () -> Unit,
    onSkipBackward: () -> Unit,
    onPlayPause: () -> Unit,
    onSkipForward: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenChapters: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClose) { Icon(painterResource(R.drawable.ic_arrow_down), null) }
            // weight(1f) takes the remaining width, so chapters and the more button are pushed to
            // the end.
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                // Chapters is disabled until isEnabled is true; close and more stay active.
                IconButton(onOpenChapters, enabled = isEnabled) { Icon(painterResource(R.drawable.ic_chapters), null) }
                IconButton(onOpenSettings) { Icon(painterResource(R.drawable.ic_more_vertical), null) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onSkipBackward, enabled = isEnabled && canSkipBackward) { Icon(painterResource(R.drawable.ic_rewind), null) }
            // While buffering (playing is null) or loading, a spinner replaces the play button, so
            // play/pause cannot be tapped then.
            if (playing == null || isLoading) {
                CircularProgressIndicator(Modifier.size(48.dp))
            } else {
                // The third positional argument is `enabled`.
                IconButton(onPlayPause, Modifier.size(64.dp), isEnabled) {
                    Icon(painterResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play_24), null, Modifier.size(48.dp))
                }
            }
            // Skip forward needs both the screen to be enabled and a position it can skip to.
            IconButton(onSkipForward, enabled = isEnabled && canSkipForward) { Icon(painterResource(R.drawable.ic_fast_forward), null) }
        }
    }
}

/** The bar (book or chapter span), the chapter name and the times; a scrub shows its own position. */
@Composable
fun PlayerProgress(
    markers: List<*>,
    duration: Long,
    scrubPosition: Long,
    position: Long,
    chapterState: ScrubBarState,
    showChapters: Boolean,
    isLoading: Boolean,
    positionLabel: String,
    isEnabled: Boolean,
    isScrubbing: Boolean,
    progressStyle: ProgressStyle,
    playbackStatus: PlaybackStatus,
    modifier: Modifier,
) {
    // The chapter span is used only when the chapter style is chosen and the chapter has positive
    // length; otherwise the bar covers 0..duration.
    val chapter = progressStyle == ProgressStyle.Chapter && chapterState.chapterEndMs > chapterState.chapterStartMs
    val start = if (chapter) chapterState.chapterStartMs else 0L
    val end = if (chapter) chapterState.chapterEndMs else duration
    // During a drag the bar and remaining time follow the scrub position rather than playback.
    val shown = if (isScrubbing) scrubPosition else position
    // The alpha only dims the content and does not block input.
    Column(modifier.alpha(if (isEnabled) 1f else 0.5f)) {
        if (showChapters && chapterState.chapterTitle != null) {
            Text(chapterState.chapterTitle, style = MaterialTheme.typography.labelMedium, maxLines = 1)
        }
        // The fraction is (shown − start) / (end − start), clamped to 0..1; a chapter
        // 60000..120000 with shown 90000 gives 0.5, and an empty span gives 0 rather than dividing
        // by zero.
        LinearProgressIndicator(
            progress = { if (end > start) ((shown - start).toFloat() / (end - start)).coerceIn(0f, 1f) else 0f },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(positionLabel, style = MaterialTheme.typography.labelSmall)
            if (!isLoading && playbackStatus is ReadyStatus) {
                // coerceAtLeast keeps the label non-negative; shown 125000 with end 120000
                // displays "-" followed by the label for 0.
                Text("-" + timeLabel((end - shown).coerceAtLeast(0L)), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * The tooltip's anchor: the scrub slider. It follows playback until a drag starts, then seeks as
 * it moves; the time left is at the playback speed.
 */
fun TooltipAnchorContent(
    playbackSpeed: Float,
    position: Long,
    duration: Long,
    progressStyle: ProgressStyle,
    isScrubbing: Boolean,
    onSeek: (Any?) -> Unit,
    onSeekStarted: () -> Unit,
    onSeekFinished: (Any?) -> Unit,
    isTablet: Boolean,
    scrubPosition: MutableLongState,
): @Composable () -> Unit = {
    LaunchedEffect(position, isScrubbing) { if (!isScrubbing) scrubPosition.longValue = position }
    val length = duration.coerceAtLeast(1L)
    Column(Modifier.widthIn(max = if (isTablet) 600.dp else 480.dp)) {
        // The slider value is scrubPosition divided by a length of at least 1, so a zero duration
        // never divides by zero. Each change calls onSeekStarted until the caller reports
        // isScrubbing as true, then writes the new position and seeks. The LaunchedEffect above
        // copies the playback position into scrubPosition only while the slider is not being
        // dragged.
        Slider(
            value = (scrubPosition.longValue.toFloat() / length).coerceIn(0f, 1f),
            onValueChange = {
                if (!isScrubbing) onSeekStarted()
                scrubPosition.longValue = (it * length).toLong()
                onSeek(scrubPosition.longValue)
            },
            onValueChangeFinished = { onSeekFinished(scrubPosition.longValue) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The remaining time is divided by the speed: duration 3600000 with scrub 1800000 at speed
        // 2 gives 900000. A speed of 0 or less hides the text, which avoids dividing by zero.
        if (progressStyle == ProgressStyle.Book && playbackSpeed > 0f) {
            Text(timeLabel(((duration - scrubPosition.longValue) / playbackSpeed).toLong()), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A plain tooltip over [content], placed at [position]; [onDismissed] runs when a shown tooltip closes. */
@Composable
fun InfoTooltip(
    text: String,
    tooltipState: TooltipState,
    position: TooltipPosition,
    windowSizeClass: WindowSizeClass,
    onDismissed: () -> Unit,
    modifier: Modifier,
    content: ComposableLambda,
) {
    // The provider is rebuilt only when the position changes. x centres the popup on the anchor:
    // left 100, width 200 and popup 100 give 150. x is clamped to the window, and the upper bound
    // is never below 0, so coerceIn keeps a valid range even when the popup is wider than the
    // window.
    val provider = remember(position) {
        object : PopupPositionProvider {
            override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
                val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
                val y = if (position == TooltipPosition.BottomCenter) anchorBounds.bottom else anchorBounds.top - popupContentSize.height
                return IntOffset(x.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width)), y)
            }
        }
    }
    // shown records that the tooltip has been visible, so onDismissed runs only on a
    // visible-to-hidden change and not on the initial hidden state.
    val shown = remember { mutableStateOf(false) }
    LaunchedEffect(tooltipState.isVisible) {
        if (tooltipState.isVisible) shown.value = true else if (shown.value) { shown.value = false; onDismissed() }
    }
    // The popup is capped at 280 dp on compact windows and 400 dp otherwise.
    TooltipBox(provider, { PlainTooltip(Modifier.widthIn(max = if (WindowSizeUtils.isCompact(windowSizeClass)) 280.dp else 400.dp)) { Text(text) } }, tooltipState, modifier) {
        // The content lambda is invoked through the current composer with no changed flags.
        content.invoke(currentComposer, 0)
    }
}

/** Speed, sleep timer, bookmark and more; download and share sit in the more menu. */
@Composable
fun PlayerActions(
    playbackSpeed: Float,
    volume: Float,
    showSpeed: Boolean,
    showVolume: Boolean,
    showSleepTimer: Boolean,
    showBookmarks: Boolean,
    showDownload: Boolean,
    showShare: Boolean,
    onSpeedClick: () -> Unit,
    onSleepTimerClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier,
) {
    // Each optional item depends on its flag; the more button is always shown.
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // The speed is printed as is, so 1.5 reads "1.5x".
        if (showSpeed) TextButton(onSpeedClick) { Text("${playbackSpeed}x") }
        // toInt truncates, so a volume of 0.999 shows "99%".
        if (showVolume) Text("${(volume * 100).toInt()}%", style = MaterialTheme.typography.labelSmall)
        if (showSleepTimer) IconButton(onSleepTimerClick) { Icon(painterResource(R.drawable.ic_sleep_timer), null) }
        if (showBookmarks) IconButton(onBookmarkClick) { Icon(painterResource(R.drawable.ic_bookmark), null) }
        IconButton(onMoreClick) { Icon(painterResource(R.drawable.ic_more_horizontal), null) }
    }
}

/** The bottom action (the chapter list), usable once playback is ready. */
@Composable
fun PlayerBottomBar(modifier: Modifier, onAction: () -> Unit, enabled: Boolean) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The enabled flag controls whether the chapters button responds.
        TextButton(onAction, enabled = enabled) { Text(stringResource(R.string.player_chapters_title)) }
    }
}
