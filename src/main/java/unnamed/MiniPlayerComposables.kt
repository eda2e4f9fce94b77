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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mirarel.nextory.R

@Composable
fun AudioControls(
    isPlaying: Boolean?,
    onRewind: Function0<Any?>,
    onPlayPause: Function0<Any?>
) {
    // A null isPlaying is shown as the buffering animation in place of the rewind and play
    // buttons.
    if (isPlaying != null) {
        Row(
            modifier = Modifier.height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onRewind() }, content = MiniPlayerSingletons.rewindButtonContent)
            IconButton(
                onClick = { onPlayPause() },
                content = SwitchingLambda2(isPlaying, 7)
            )
        }
    } else {
        BufferingView()
    }
}

@Composable
fun BufferingView() {
    val FontV16 = DeviceSupport.rememberComposition(RawResSpec(R.raw.minibar_buffering_24))
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(52.dp),
    ) {
        AnimationPlayer.play(
            composition = FontV16.getValue() as ParseContext,
            modifier = Modifier.size(Dimens2.iconSize),
            iterations = Int.MAX_VALUE,
            isPlaying = true,
            alignment = Alignment.Center,
            contentScale = null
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
    // Runs prepareAudio on every resume, not only the first composition, so playback is prepared
    // again after returning to the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = { prepareAudio() })

    // Tooltip visibility starts closed and is kept across recompositions; only DelayedStateUpdate
    // and the effect below change it.
    val skipPartiallyExpandedState = remember {
        mutableStateOf(TooltipVisibility.Close)
    }

    // Restarts whenever the message flag or its consume callback changes, cancelling any pending
    // update.
    LaunchedEffect(isAutoPauseMessageVisible, consumeAutoPauseMessage) {
        DelayedStateUpdate(
            isAutoPauseMessageVisible,
            consumeAutoPauseMessage,
            skipPartiallyExpandedState
        )
    }
    Tooltip(
        tooltipText = stringResource(R.string.auto_pause_player_tooltip_body),
        isTooltipVisible = skipPartiallyExpandedState.value,
        alignment = AlignmentValues.TopEnd,
        sizeClassForArrow = WindowSizeClasses.compactSizeClass(),
        onDismiss = closeAutoPauseMessage,
        modifier = modifier,
        screenWidthFraction = 0.93f
    ) {
        AutoPauseMessageContent(
            minutes = remainingSeconds,
            sharedPreferencesName = autoPauseMessageTimeStamp,
            windowSize = windowSizeClass,
            productId = bookTitle,
            alpha = alpha,
            isPlaying = isActive,
            artworkUri = artworkUri,
            isMinutesInitialized = isPlaying,
            onPlayPause = rewind,
            screenFlow = togglePlay,
        )
    }
}
