/*
 * Shows a compact bar for the current book that reopens the reader or player and controls
 * playback. MiniBarScreen collects four state flows from MiniBarViewModel, decides whether to draw
 * anything, and passes the states and the view model's method references to MiniBar. MiniBar shows
 * the title, then either a chapter control or the reader and player controls, depending on the
 * chapter count, with a slider track below. Tapping anywhere on the bar calls openReaderPlayer.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.home.MiniBarViewModel

@Composable
fun MiniBar(
    viewState: MiniBarViewState,
    miniPlayerState: MiniPlayerState,
    miniReaderState: BookTitleEntry,
    windowSizeClass: WindowSizeClass,
    isAutoPaused: Boolean,
    openReaderPlayer: (
        bookId: String,
        tabIndex: Int,
        fromMiniBar: Boolean,
        isPreview: Boolean,
        bookTitle: String?
    ) -> Unit,
    rewind: () -> Unit,
    togglePlay: () -> Unit,
    prepareAudio: () -> Unit,
    closeAutoPauseMessage: () -> Unit,
    consumeAutoPauseMessage: () -> Unit,
) {
    val isKidMode = LocalKidsMode.current
    // The click lambda is remembered per openReaderPlayer and viewState, so it is rebuilt only
    // when one of them changes. It always passes true for fromMiniBar, along with the book id,
    // selected tab, preview flag and title.
    val onClick = remember(openReaderPlayer, viewState) { { openReaderPlayer(viewState.book.bookId, viewState.selectedTab, true, viewState.isPreview, viewState.bookName) } }
    // Only the horizontal safe-drawing insets are applied, so the bar clears side cutouts and
    // leaves vertical insets to its host.
    Surface(
        Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Column(
            Modifier
                .padding(Dimens.miniBarPadding)
                .fillMaxWidth(),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the title all the width the controls leave, cut to one ellipsized
                // line.
                Text(viewState.bookName, Modifier.weight(1.0f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // With three chapters, for example, chapterRange is 0..2 and only the chapter
                // control shows. With zero or one chapter the reader and player controls show
                // instead, so tabCount below is 0 or 1.
                if (viewState.book.chapters.size > 1) {
                    ChapterMiniBarControl(
                        currentIndex = viewState.index,
                        chapterRange = viewState.book.chapters.indices,
                        isAutoPaused = viewState.isAutoPaused,
                        isKidMode = isKidMode,
                    )
                } else {
                    ReaderMiniBarControl(
                        windowSizeClass = windowSizeClass,
                        state = viewState,
                        isKidMode = isKidMode,
                        tabCount = viewState.book.chapters.size,
                    )
                    PlayerMiniBarControl(
                        windowSizeClass = windowSizeClass,
                        miniPlayerState = miniPlayerState,
                        togglePlay = togglePlay,
                        prepareAudio = prepareAudio,
                        isKidMode = isKidMode,
                        isAutoPaused = isAutoPaused,
                        closeAutoPauseMessage = closeAutoPauseMessage,
                        consumeAutoPauseMessage = consumeAutoPauseMessage,
                    )
                }
            }
            // The track sits below the title row in both branches and gets the rewind callback.
            SliderMiniBarTrack(miniPlayerState, rewind, miniReaderState)
        }
    }
}

@Composable
fun MiniBarScreen(
    windowSizeClass: WindowSizeClass,
    openReaderPlayer: (
        bookId: String,
        tabIndex: Int,
        fromAnyScreen: Boolean,
        isPreview: Boolean,
        bookTitle: String?
    ) -> Unit,
    model: MiniBarViewModel = hiltViewModel(),
) {
    // Each flow is collected only while the lifecycle is at least started, so updates pause in the
    // background.
    val viewState by model.miniBarState.collectAsStateWithLifecycle()
    val miniPlayerState by model.miniPlayerState.collectAsStateWithLifecycle()
    val miniReaderState by model.miniReaderState.collectAsStateWithLifecycle()
    val isAutoPaused by model.hasPendingMessage.collectAsStateWithLifecycle()

    // An idle state draws nothing, and any other state that is not a MiniBarViewState is skipped
    // by the safe cast below.
    if (viewState is MiniBarIdleState) return
    (viewState as? MiniBarViewState)?.run {
        // The bar is hidden entirely while any alarm is ringing.
        if (miniPlayerState.isAnyAlarmRinging.not()) {
            MiniBar(
                this,
                miniPlayerState,
                miniReaderState,
                windowSizeClass,
                isAutoPaused,
                openReaderPlayer,
                rewind = model::requestRewind,
                togglePlay = model::requestToggleOrContinue,
                prepareAudio = model::prepareAudio,
                closeAutoPauseMessage = model::requestToggleOrContinue,
                consumeAutoPauseMessage = model::consumePendingMessage,
            )
        }
    }
}
