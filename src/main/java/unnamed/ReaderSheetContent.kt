/*
 * Builds the reader's modal bottom sheet. It collects the fragment's insets flow, chapter state,
 * current chapter and busy flag as lifecycle-aware state. These are passed to
 * ReaderBottomSheetLambda inside ReaderTheme, together with a sheet state and a bottom-padding
 * modifier. The sheet skips its partially expanded state and accepts every state change.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.epub.ui.ReaderFragment

class ReaderSheetContent(private val fragment: ReaderFragment) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val insetsSharedFlow = fragment.secondaryStateFlow.collectAsStateWithLifecycle()
        val chapterState = fragment.chaptersViewModel.chapterState.collectAsStateWithLifecycle(initialValue = null)
        val chapter = fragment.chaptersViewModel.currentChapter.collectAsStateWithLifecycle()
        val isBusyState = fragment.readerViewModel.isBusyState.collectAsStateWithLifecycle()
        // The action list is kept in saveable state, starts empty, and is passed down as
        // actionList.
        val mutableStateList = rememberSaveable { mutableStateOf(ArrayList<Any?>()) }

        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )
        // Keyed on the current chapter value, so a new ActionDispatcher-backed derived state is
        // created whenever the chapter changes.
        val onEvent = remember(chapter.value) {
            derivedStateOf(ActionDispatcher(4, chapter, fragment))
        }

        // From API 30 (R), the navigation-bar insets come from Compose directly. On older
        // versions, the bottom inset from the fragment's flow is converted from pixels to dp,
        // using 0 when no insets have arrived yet.
        val modifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Modifier.windowInsetsPadding(
                insets = WindowInsets.navigationBars
            )
        } else {
            val density = LocalDensity.current
            val insets = insetsSharedFlow.value
            Modifier.padding(bottom = density.run { (insets?.bottom ?: 0).toDp() })
        }

        ReaderTheme(fragment.readerViewModel) {
            ReaderBottomSheetLambda(
                actionList = mutableStateList,
                sheetState = modalBottomSheetState,
                fragment = fragment,
                bottomSheetSpacerModifier = modifier,
                currentChapterState = chapter,
                chapterActionDispatcherProvider = onEvent,
                isBusy = isBusyState,
                chapterState = chapterState
            )
        }
    }
}
