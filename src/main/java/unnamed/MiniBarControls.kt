package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mirarel.nextory.R

// The mini bar's parts (MiniBar)

/** The playing chapter of [chapterRange] ("2/5"), dimmed while playback is auto-paused. */
@Composable
fun ChapterMiniBarControl(currentIndex: Int, chapterRange: IntRange, isAutoPaused: Boolean, isKidMode: Boolean) {
    Text(
        "${currentIndex + 1}/${chapterRange.last + 1}",
        Modifier.alpha(if (isAutoPaused) 0.5f else 1f),
        style = if (isKidMode) MaterialTheme.appTypography.titleStyle else MaterialTheme.appTypography.labelStyle,
        maxLines = 1,
    )
}

/** The reader icon of the bar (read-and-listen when the book has more than one tab). */
@Composable
fun ReaderMiniBarControl(windowSizeClass: WindowSizeClass, state: MiniBarViewState, isKidMode: Boolean, tabCount: Int) {
    miniBarIcon(painterResource(if (tabCount > 1) R.drawable.ic_read_and_listen_24 else R.drawable.ic_read_24), state.bookName)
}

/** Play/pause of the bar; audio is prepared on each resume, a shown auto-pause message is consumed, and a tap while auto-paused continues. */
@Composable
fun PlayerMiniBarControl(
    windowSizeClass: WindowSizeClass,
    miniPlayerState: MiniPlayerState,
    togglePlay: () -> Unit,
    prepareAudio: () -> Unit,
    isKidMode: Boolean,
    isAutoPaused: Boolean,
    closeAutoPauseMessage: () -> Unit,
    consumeAutoPauseMessage: () -> Unit,
) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = { prepareAudio() })
    LaunchedEffect(isAutoPaused) { if (isAutoPaused) consumeAutoPauseMessage() }
    IconButton(onClick = { if (isAutoPaused) closeAutoPauseMessage() else togglePlay() }) {
        SwitchingLambda2(!miniPlayerState.isPlaying, 7).invoke(currentComposer, 0)
    }
}

/** Rewind (while playing) and the reading progress of the book, below the bar's row. */
@Composable
fun SliderMiniBarTrack(miniPlayerState: MiniPlayerState, rewind: () -> Unit, miniReaderState: BookTitleEntry) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (miniPlayerState.isPlaying) IconButton(onClick = rewind, content = MiniPlayerSingletons.rewindButtonContent)
        MiniBarProgress(miniReaderState.progress, Modifier.weight(1f))
    }
}
