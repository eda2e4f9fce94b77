/*
 * Compose screens for audio bookmarks. BookmarksPage logs the screen view and then shows either an
 * empty-state message or a lazy list. Each list row is a clickable Surface around
 * BookmarkItemContent, which shows the chapter title, the elapsed time and a delete button. The
 * select and delete callbacks are passed down unchanged from the page to each row. ChapterListItem
 * is a separate row for a chapter, with a numbered fallback label when the chapter has no title.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.text.format.DateUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.mirarel.nextory.R

@Composable
fun BookmarkListItem(
    bookmark: Bookmark2,
    selectBookmark: (Bookmark2, Boolean) -> Unit,
    deleteBookmark: (Bookmark2) -> Unit,
    modifier: Modifier
) {
    // The same padding value is used in full on the start edge and halved on the top and bottom
    // edges by BookmarkItemContent.
    val padding = Dimens.ContentPadding
    val shape = RoundedCornerShape(Dimens.CornerRadius)
    // A tap on the row always passes true as the second argument of selectBookmark; deletion goes
    // only through the inner icon button.
    Surface(
        onClick = { selectBookmark.invoke(bookmark, true) },
        color = MaterialTheme.colorScheme.secondaryContainer,
        modifier = modifier,
        shape = shape
    ) {
        BookmarkItemContent(bookmarkEntity = bookmark, padding = padding, deleteBookmark = deleteBookmark)
    }
}
@Composable
fun BookmarksList(
    list: List<Bookmark2>,
    selectBookmark: (Bookmark2, Boolean) -> Unit,
    deleteBookmark: (Bookmark2) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // Every row gets the same horizontal padding and full width, so the rows line up with each
        // other.
        items(list) { bookmark ->
            BookmarkListItem(
                bookmark = bookmark,
                selectBookmark = selectBookmark,
                deleteBookmark = deleteBookmark,
                modifier = Modifier
                    .padding(start = Dimens.PaddingLarge, end = Dimens.PaddingLarge)
                    .fillMaxWidth()
            )
        }
    }
}
@Composable
fun BookmarksPage(
    viewState: BookmarksViewState,
    selectBookmark: (Bookmark2, Boolean) -> Unit,
    deleteBookmark: (Bookmark2) -> Unit,
    logScreenView: (name:String) -> Unit
) {
    // Keyed on the callback, so the event is logged on first composition and again only if a
    // different logScreenView instance is passed in.
    LaunchedEffect(logScreenView) {
        logScreenView("AudioBookmarks")
    }
    // Only the Empty and LoadedState4 cases draw anything; for any other state the page shows no
    // content.
    when (viewState) {
        is BookmarksViewState.Empty -> NoBookmarksText()
        is LoadedState4 -> {
            // The generic cast is not checked at runtime, so the element type is only relied on
            // when each row reads the bookmark.
            BookmarksList(
                list = viewState.list as List<Bookmark2>,
                selectBookmark = selectBookmark,
                deleteBookmark = deleteBookmark
            )
        }
    }
}
/** A chapter row of the bookmarks list: the audio file (title, index). */
typealias ChapterItem = AudioFile

/** A bookmark row: its chapter's title and time into the chapter, and a delete button. */
@Composable
fun BookmarkItemContent(bookmarkEntity: Bookmark2, padding: Dp, deleteBookmark: (Bookmark2) -> Unit) {
    // If padding is 16.dp, the row gets 16.dp at the start and 8.dp at the top and bottom, with no
    // end padding before the icon button.
    Row(Modifier.fillMaxWidth().padding(PaddingValues(start = padding, top = padding / 2, bottom = padding / 2)), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 makes the text column take all the width the button leaves, which keeps the
        // button at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(bookmarkEntity.chapter.title, style = TextStyles2.body, color = MaterialTheme.colorScheme.onBackground, overflow = TextOverflow.Ellipsis, maxLines = 2)
            // The position is taken as milliseconds, with null treated as 0, and is divided down
            // to whole seconds for formatElapsedTime; for example 125000 becomes 125, which is
            // shown as 02:05.
            Text(DateUtils.formatElapsedTime((bookmarkEntity.bookmark.elapsedTimeInSpine ?: 0L) / 1000L), style = TextStyles2.body, color = MaterialTheme.colorScheme.onBackground)
        }
        IconButton(onClick = { deleteBookmark(bookmarkEntity) }) {
            Icon(painterResource(R.drawable.ic_delete), contentDescription = null)
        }
    }
}
@Composable
fun ChapterListItem(
    item: ChapterItem
) {
    // An empty title falls back to a localized label whose number is one-based, so a chapter at
    // index 0 is labelled with 1.
    val label = item.title.ifEmpty {
        stringResource(
            R.string.player_reader_content_chapter_label,
            item.index + 1
        )
    }
    // The fixed item height and the 18.dp top padding together set the vertical space each chapter
    // row takes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.HorizontalPadding,
                top = 18.dp,
                end = Dimens.HorizontalPadding
            )
            .height(Dimens.ChapterItemHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = TextStyles2.chapterLabel,
            color = MaterialTheme.colorScheme.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
@Composable
fun NoBookmarksText() {
    // The message sits at the top of the available space and is centred horizontally, not centred
    // on the screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.gridPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.player_bookmarks_empty_state_body),
            style = MaterialTheme.textStyles.emptyStateBody,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
    }
}
