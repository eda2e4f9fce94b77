/*
 * Builds a two-tab menu that shows an audiobook's chapters on one page and its bookmarks on the
 * other. The overload that takes only navigation gets two Hilt view models, collects their chapter
 * and bookmark flows, and passes the current values and the view-model callbacks to the stateless
 * overload. The stateless overload works out the tab titles and lays out a Scaffold with a
 * back-arrow app bar, a TabRow and a HorizontalPager. The TabRow and the pager share one
 * PagerState, so tapping a tab animates the pager and swiping the pager moves the tab indicator.
 * MenuPager draws the chapters screen on page 0 and the bookmarks screen on page 1.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun ChaptersBookmarksMenu(
    state: ChapterBookmarksMenuState,
    viewState: BookmarksViewState,
    navigation: NavigationActionRef,
    refresh: () -> Unit,
    selectChapter: (AudioFile) -> Unit,
    selectBookmark: (Bookmark2, Boolean) -> Unit,
    deleteBookmark: (Bookmark2) -> Unit,
    logScreenView: (String) -> Unit,
) {
    val backgroundColor = MaterialTheme.colorScheme.background

    // The list always has two titles, in pager order: chapters first, then bookmarks. The number
    // of pages comes from this list, so the titles must stay in the same order as the pages in
    // MenuPager.
    val listOfItems = when (viewState) {
        is LoadedState4 -> {
            // Only bookmark entries are counted, so any other entry kinds in the data do not
            // add to the tab badge.
            val bookmarksCount = viewState.list.filterIsInstance<Bookmark2>().size

            // For example, a loaded list holding three Bookmark2 entries gives the suffix " (3)",
            // which is added to the bookmark title. A loaded but empty list gives no suffix.
            val suffix = if (bookmarksCount > 0)
                " ($bookmarksCount)"
            else
                ""

            listOf(
                stringResource(R.string.player_chapters_title),
                stringResource(R.string.book_menu_bookmark_title) + suffix,
            ).toImmutableList()
        }

        // Empty (or not yet loaded) bookmarks: the same two titles without a count.
        else -> listOf(
            stringResource(R.string.player_chapters_title),
            stringResource(R.string.book_menu_bookmark_title),
        ).toImmutableList()
    }

    Scaffold(
        topBar = { MenuAppBar(navigation) },
        containerColor = backgroundColor,
    ) { contentPadding ->
        val pagerState = rememberPagerState { listOfItems.size }
        // animateScrollToPage is a suspend call and Tab.onClick is not, so tab taps start the
        // animation in this scope. The scope is tied to the composition, so a running animation is
        // cancelled when the menu leaves the screen.
        val scope = rememberCoroutineScope()

        Column(modifier = Modifier.padding(contentPadding)) {
            // The selected tab is read from pagerState.currentPage, so a swipe in the pager also
            // moves the tab indicator without any extra state.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = backgroundColor,
            ) {
                listOfItems.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(title) },
                    )
                }
            }

            // The same pagerState is passed on here, so the pager and the tab row stay in sync.
            MenuPager(state, viewState, pagerState, refresh, selectChapter, selectBookmark, deleteBookmark, logScreenView, Modifier)
        }
    }
}

@Composable
fun ChaptersBookmarksMenu(
    navigation: NavigationActionRef,
    model: AudioChaptersViewModel = hiltViewModel(),
    model1: AudioBookmarksPerChapterViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // flows are not collected while the screen is in the background.
    val chaptersState = model.chapters.collectAsStateWithLifecycle()

    val bookmarksState = model1.bookmarks.collectAsStateWithLifecycle()

    ChaptersBookmarksMenu(
        state = chaptersState.value,
        viewState = bookmarksState.value,
        navigation = navigation,
        refresh = model::retry,
        // Tracks the choice, seeks the player to the chapter (by its media id) and closes the menu.
        selectChapter = remember(model, navigation) {
            // Because this block is inside remember keyed on model and navigation, recompositions
            // reuse one callback. It is rebuilt only when one of the two keys changes.
            val select = MultiPurposeCallback(1, model, navigation)
            // Adapts the generic callback to the AudioFile parameter by passing only the chapter's
            // mediaId.
            val onChapter: (AudioFile) -> Unit = { chapter -> select(chapter.mediaId()) }
            onChapter
        },
        selectBookmark = model1::selectBookmark,
        deleteBookmark = model1::deleteBookmark,
        logScreenView = model::logScreenView,
    )
}

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material3. The bar has no title
 * and a transparent container, so the Scaffold background shows through it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuAppBar(navigation: NavigationActionRef) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = {
                    navigation.invoke()
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        )
    )
}

/**
 * The page count comes from the PagerState that is passed in, not from this function. Any page
 * index other than 0 or 1 draws nothing.
 */
@Composable
fun MenuPager(
    state: ChapterBookmarksMenuState,
    viewState: BookmarksViewState,
    selectedTabIndex: PagerState,
    refresh: () -> Unit,
    selectChapter: (AudioFile) -> Unit,
    selectBookmark: (Bookmark2, Boolean) -> Unit,
    deleteBookmark: (Bookmark2) -> Unit,
    logScreenView: (String) -> Unit,
    modifier: Modifier
) {
    HorizontalPager(
        state = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        pageContent = { page: Int ->
            when (page) {
                0 -> AudioChaptersPage(state, refresh, selectChapter, logScreenView)
                1 -> BookmarksPage(viewState, selectBookmark, deleteBookmark, logScreenView)
            }
        }
    )
}
