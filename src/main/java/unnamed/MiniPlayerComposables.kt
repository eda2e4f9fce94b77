/*
 * Composes the audio mini player. MiniPlayerContent wraps the player body in a tooltip that
 * carries the auto-pause message. AudioControls shows rewind and play/pause buttons, or a looping
 * buffering animation. Data comes in through parameters and leaves through the callbacks.
 * MiniPlayerContent's own state is one remembered DrawerState, which a launched effect updates
 * when the auto-pause flag changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mirarel.nextory.R

/**
 * A null isPlaying shows BufferingView instead of the buttons. A non-null value is handed to
 * SwitchingLambda2 to build the play/pause button content.
 */
@Composable
fun AudioControls(
    isPlaying: Boolean?,
    onRewind: Function0<Any?>,
    onPlayPause: Function0<Any?>
) {
    if (isPlaying != null) {
        Row(
            modifier = Modifier.height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onRewind() }, content = MiniPlayerSingletons.rewindButtonContent)
            IconButton(
                onClick = { onPlayPause() },
                content = { SwitchingLambda2(isPlaying, 7).invoke(currentComposer, 0) }
            )
        }
    } else {
        BufferingView()
    }
}

@Composable
fun BufferingView() {
    // The composition loads asynchronously, so its value is null until it is ready, and
    // LottieAnimation accepts that null.
    val FontV16 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.minibar_buffering_24))
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(52.dp),
    ) {
        // Int.MAX_VALUE iterations keeps the animation looping for as long as it is shown.
        LottieAnimation(
            composition = FontV16.value,
            modifier = Modifier.size(Dimens2.iconSize),
            iterations = Int.MAX_VALUE,
            isPlaying = true,
            alignment = Alignment.Center,
        )
    }
}

@Composable
fun MiniPlayerContent(
    windowSizeClass: WindowSizeClass,
    bookTitle: String,
    remainingSeconds: Long?,
    isPlaying: Boolean?,
    alpha: Float,
    isAutoPauseMessageVisible: Boolean,
    isActive: Boolean,
    artworkUri: String?,
    autoPauseMessageTimeStamp: Long,
    rewind: Function0<Any?>,
    togglePlay: Function0<Any?>,
    prepareAudio: Function0<Any?>,
    closeAutoPauseMessage: Function0<Any?>,
    consumeAutoPauseMessage: Function0<Any?>,
    modifier: Modifier = Modifier
) {
    // prepareAudio runs on every ON_RESUME of the hosting lifecycle, not only on first
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = { prepareAudio() })

    // Starts closed and survives recomposition, but is lost when this composable leaves
    // composition.
    val skipPartiallyExpandedState = remember {
        mutableStateOf(DrawerState.Close)
    }

    // Restarts when either key changes, cancelling any delayedStateUpdate still pending from the
    // previous keys.
    LaunchedEffect(isAutoPauseMessageVisible, consumeAutoPauseMessage) {
        delayedStateUpdate(
            isAutoPauseMessageVisible,
            { consumeAutoPauseMessage() },
            skipPartiallyExpandedState
        )
    }
    // The tooltip always uses the compact size class. The windowSizeClass parameter is forwarded
    // only to the content.
    Tooltip(
        text = stringResource(R.string.auto_pause_player_tooltip_body),
        tooltipEvent = skipPartiallyExpandedState.value,
        animationOrigin = AlignmentValues.TopEnd,
        windowSizeClass = WindowSizeClasses.compactSizeClass(),
        onDismiss = { closeAutoPauseMessage() },
        modifier = modifier,
        arrowPos = 0.93f
    ) {
        // MiniPlayerTooltipContent returns a composable lambda, which is invoked at once with the
        // tooltip's scope and the current composer.
        MiniPlayerTooltipContent(
            remainingSeconds,
            autoPauseMessageTimeStamp,
            windowSizeClass,
            bookTitle,
            alpha,
            isActive,
            artworkUri,
            isPlaying,
            rewind,
            togglePlay,
        ).invoke(this, currentComposer, 0)
    }
}

/** The mini player's fixed button contents. */
object MiniPlayerSingletons {
    /**
     * Held once, so every AudioControls composition passes the same lambda instance to IconButton.
     */
    val rewindButtonContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_rewind), stringResource(R.string.accessibility_audio_control_skip_backward_15sec_button))
    }
}
