/*
 * Lays out the player screen inside a ConstraintLayout scope: controls, progress bar, a tooltip
 * anchored on the scrub area, an action row and a bottom bar, each placed with constrainAs against
 * references created in this composition. Each composition resets the scope, creates the five
 * references in a fixed order, and then places the children, whose constraints point at one
 * another's references. A remembered scrub position is shared between the progress bar and the
 * tooltip's anchor content. After all children are placed, the scope's helpers hash is compared
 * with its value at the start, and onRevisionChanged is scheduled when they differ.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ConstraintLayout's inline body reads its internal helpersHashCode
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import androidx.compose.material3.TooltipState

@Composable
fun PlayerScreenContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onRevisionChanged: () -> Unit,
    isTablet: Boolean,
    isBuffering: Boolean?,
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
    markers: List<*>,
    duration: Long,
    position: Long,
    chapterState: ScrubBarState,
    showChapters: Boolean,
    positionLabel: String,
    isScrubbing: Boolean,
    progressStyle: ProgressStyle,
    playbackStatus: PlaybackStatus,
    tooltipState: TooltipState,
    windowSizeClass: WindowSizeClass,
    onTooltipDismissed: () -> Unit,
    bottomOffset: Float,
    playbackSpeed: Float,
    volume: Float,
    showSpeed: Boolean,
    showSleepTimer: Boolean,
    showBookmarks: Boolean,
    showDownload: Boolean,
    showShare: Boolean,
    onSpeedClick: () -> Unit,
    onSleepTimerClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onMoreClick: () -> Unit,
    onBottomAction: () -> Unit,
    onSeek: (Any?) -> Unit,
    onSeekStarted: () -> Unit,
    onSeekFinished: (Any?) -> Unit,
) {
    contentTracker.value = Unit
    // Remembered so a change of the layout scope after composition can be reported
    val previousRevision = scope.helpersHashCode
    // Clears the scope's references before new ones are created, so each composition builds them
    // from scratch in the same order.
    scope.reset()
    val refScope = scope
    val controlsRef = refScope.createRef()
    val progressRef = refScope.createRef()
    val bottomBarRef = refScope.createRef()
    val tooltipRef = refScope.createRef()
    val actionsRef = refScope.createRef()
    // Seeded from position only on first composition; later position changes do not reset it.
    // PlayerProgress gets its current value, and TooltipAnchorContent gets the state itself.
    val scrubPosition = remember { mutableLongStateOf(position) }
    // Both branches constrain the controls against progressRef, with a different second argument
    // (2 on tablet, 3 otherwise); only the tablet branch also caps the width at
    // Dimens.maxContentWidth.
    val controlsModifier = if (isTablet) {
        with(scope) { Modifier.constrainAs(controlsRef, remember(progressRef) { RefConstraints(progressRef, 2) }) }
            .widthIn(min = 0.dp, max = Dimens.maxContentWidth)
    } else {
        with(scope) { Modifier.constrainAs(controlsRef, remember(progressRef) { RefConstraints(progressRef, 3) }) }
    }
    PlayerControls(
        isBuffering,
        isEnabled,
        isLoading,
        canSkipBackward,
        canSkipForward,
        onClose,
        onSkipBackward,
        onPlayPause,
        onSkipForward,
        onOpenSettings,
        onOpenChapters,
        controlsModifier
    )
    val horizontalPadding = Dimens.screenPadding
    val progressModifier = with(scope) {
        // The constraint object is keyed on the two references, so it is rebuilt only when either
        // reference changes.
        Modifier.constrainAs(
            progressRef,
            remember(controlsRef, tooltipRef) { PairConstraints(controlsRef, tooltipRef, 0) }
        )
    }.padding(horizontal = horizontalPadding)
    // Reading scrubPosition.longValue here makes this composable recompose whenever the shared
    // scrub state changes.
    PlayerProgress(
        markers,
        duration,
        scrubPosition.longValue,
        position,
        chapterState,
        showChapters,
        isLoading,
        positionLabel,
        isEnabled,
        isScrubbing,
        progressStyle,
        playbackStatus,
        progressModifier
    )
    val tooltipModifier =
        with(scope) { Modifier.constrainAs(tooltipRef, remember(actionsRef) { RefConstraints(actionsRef, 0) }) }
    val tooltipText = stringResource(R.string.player_scrub_bar_information_tooltip)
    // Remembering the lambda under a fixed key keeps the same lambda instance for the tooltip
    // across recompositions, while the values it captures are updated.
    val tooltipContent = rememberComposableLambda(
        -1043119878,
        true,
        TooltipAnchorContent(
            playbackSpeed,
            position,
            duration,
            progressStyle,
            isScrubbing,
            onSeek,
            onSeekStarted,
            onSeekFinished,
            isTablet,
            scrubPosition
        )
    )
    // The tooltip is anchored at its bottom center and constrained against the actions row.
    InfoTooltip(
        tooltipText,
        tooltipState,
        TooltipPosition.BottomCenter,
        windowSizeClass,
        onTooltipDismissed,
        tooltipModifier,
        content = tooltipContent
    )
    val actionsModifier = with(scope) {
        Modifier.constrainAs(
            actionsRef,
            remember(bottomOffset) { OffsetConstraints(bottomOffset, 0) }
        )
    }.padding(horizontal = horizontalPadding)
    // The fourth flag is always passed as false here, whatever the inputs are.
    PlayerActions(
        playbackSpeed,
        volume,
        showSpeed,
        false,
        showSleepTimer,
        showBookmarks,
        showDownload,
        showShare,
        onSpeedClick,
        onSleepTimerClick,
        onBookmarkClick,
        onMoreClick,
        actionsModifier
    )
    // The bottom bar gets true only while playbackStatus is a ReadyStatus.
    val isReady = playbackStatus is ReadyStatus
    PlayerBottomBar(
        with(scope) { Modifier.constrainAs(bottomBarRef, remember(progressRef) { RefConstraints(progressRef, 1) }) }
            .padding(0.dp),
        onBottomAction,
        isReady
    )
    // A hash that differs from the one read before reset means the constraints built this time
    // changed the scope, so the callback runs once this composition has been applied.
    if (scope.helpersHashCode != previousRevision) {
        SideEffect(onRevisionChanged)
    }
}
