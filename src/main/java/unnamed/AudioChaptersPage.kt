/*
 * Renders an audiobook's chapter list inside a transparent scaffold with pull-to-refresh. The
 * outer AudioChaptersPage logs the screen view once, then shows the list overload when
 * viewState.chapters is non-null and OneChapterPage otherwise. The list overload opens scrolled to
 * the chapter matching currentMediaId and builds one ChapterListItem per chapter. Each item is
 * highlighted when its mediaId() equals the current chapter, and a tap hands that chapter back
 * through selectChapter.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.common.MediaId

/**
 * isRefreshing is fixed at false here, so a pull only calls refreshChapter and this code never
 * holds the box in a refreshing state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AudioChaptersPage(
    viewState: ChapterBookmarksMenuState,
    refreshChapter: () -> Unit,
    selectChapter: (chapter: AudioFile) -> Unit,
    logScreenView: (screenName: String) -> Unit,
) {
    // Keyed on Unit, the effect runs once each time this composable enters composition, so
    // recompositions do not log the screen again.
    LaunchedEffect(Unit) {
        logScreenView("AudioChapters")
    }

    Scaffold(
        containerColor = Color.Transparent,
    ) { innerPadding: PaddingValues ->
        PullToRefreshBox(isRefreshing = false, onRefresh = refreshChapter) {
            val chapters = viewState.chapters
            // A non-null but empty list still takes this branch and shows an empty LazyColumn, not
            // the empty-state page.
            if (chapters != null) {
                AudioChaptersPage(
                    list = chapters,
                    currentChapter = viewState.currentMediaId,
                    paddingValues = innerPadding,
                    selectChapter = selectChapter
                )
            } else {
                OneChapterPage()
            }
        }
    }
}

@Composable
internal fun AudioChaptersPage(
    list: List<AudioFile>,
    currentChapter: MediaId?,
    paddingValues: PaddingValues,
    selectChapter: (AudioFile) -> Unit,
) {
    // Start scrolled to the chapter that is currently playing.
    val listState = remember(list) {
        // indexOfFirst gives -1 when no chapter matches, which is clamped to 0; e.g. a match at
        // position 3 opens the list with item 3 at the top. Because the state is remembered only
        // on list, a later change of currentChapter does not re-scroll.
        val index: Int = list.indexOfFirst { it.mediaId() == currentChapter }
        LazyListState(
            firstVisibleItemIndex = if (index < 0) 0 else index
        )
    }

    // Only the bottom safe-drawing inset goes into contentPadding, so the last item can scroll
    // clear of the system bar, while the Scaffold's innerPadding is applied outside the list.
    val contentPadding: PaddingValues = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom).asPaddingValues()
    // The content lambda is rebuilt only when the list, the current chapter or the callback
    // changes.
    val content: LazyListScope.() -> Unit = remember(list, currentChapter, selectChapter) {
        {
            items(
                items = list,
                key = { it.index }
            ) { chapter ->
                val isActive = chapter.mediaId() == currentChapter
                ChapterListItem(
                    chapter = chapter,
                    isActive = isActive,
                    selectChapter = selectChapter
                )
            }
        }
    }
    LazyColumn(
        modifier = Modifier.padding(paddingValues), 
        state = listState,
        contentPadding = contentPadding, 
        content = content
    )
}

@Composable
internal fun ChapterListItem(
    chapter: AudioFile,
    isActive: Boolean,
    selectChapter: (chapter: AudioFile) -> Unit,
) {
    // The active chapter uses the tertiary container colour and every other chapter the secondary
    // one.
    val containerColor = if (isActive) MaterialTheme.colorScheme.tertiaryContainer else MaterialTheme.colorScheme.secondaryContainer
    // An empty title falls back to a formatted label with a one-based number, so index 0 is shown
    // as chapter 1.
    val chapterTitle = chapter.title.ifEmpty {
        stringResource(R.string.player_reader_content_chapter_label, chapter.index + 1)
    }

    val shape = RoundedCornerShape(Dimens2.itemCornerRadius)
    val modifier = Modifier
        .padding(start = Dimens2.itemPadding, end = Dimens2.itemPadding, bottom = Dimens2.itemPadding)
        .testTag("Player.ChapterItem")

    // Remembering the click lambda gives Surface the same instance across recompositions until the
    // callback or chapter changes.
    val onClick = remember(selectChapter, chapter) { { selectChapter(chapter) } }

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = containerColor,
    ) {

        // chapterListItemContent returns a composable lambda, which is invoked at once inside the
        // Surface.
        chapterListItemContent(chapterTitle, chapter)()
    }
}

/**
 * Empty-state page with a title and a body text stacked at the top left; it is shown when there is
 * no chapter list.
 */
@Composable
internal fun OneChapterPage() {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens2.pageHorizontalPadding)
            .padding(top = Dimens2.pageTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.reader_content_empty_state_title),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.appTypography.titleStyle,
        )

        Text(
            text = stringResource(R.string.reader_content_empty_state_body),
            modifier = Modifier.padding(top = Dimens2.textPadding),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles2.bodyStyle,
        )
    }
}
