/*
 * Builds the reader's bottom menu area. ReaderBottomMenu collects the view models' flows as
 * lifecycle-aware Compose state and owns the side-drawer state. It passes that state and its
 * callbacks, in order, to ReaderBottomMenuContent. That function works out the page numbers to
 * show and stacks an optional series pop-in above BottomMenu.bottomMenu. SeriesPopIn draws a
 * fixed-size translucent card, and its visibility is set through alpha, so the card is never
 * removed from the layout.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.epub.ui.ListenViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel

@Composable
fun ReaderBottomMenuContent(
    menuState: MenuState,
    zoomState: ZoomState,
    isBookSettingsOpen: Boolean,
    isListenOpen: Boolean,
    isBookmarked: Boolean,
    pageListManager: PageListManager,
    isToolbarVisible: Boolean,
    isAudioPlaying: Boolean,
    drawerState: DrawerState,
    windowSizeClass: WindowSizeClass,
    endPaddingPx: Int,
    bottomPaddingPx: Int,
    onTocClicked: () -> Unit,
    onSettingClicked: () -> Unit,
    addBookmark: () -> Unit,
    confirmAndDeleteBookmark: () -> Unit,
    openThreeDotsMenu: () -> Unit,
    onSeekTo: (Long) -> Unit,
    hideSettingsMenu: () -> Unit,
    trackSelection: (Float) -> Unit,
    playAudio: () -> Unit,
    pauseAudio: () -> Unit,
    onDismissDrawer: () -> Unit
) {
    // Convert pixel values to density-independent pixels for Compose
    val density = LocalDensity.current
    // toDp divides the pixel count by the screen density, so 48 px at density 2.0 becomes 24 dp.
    val endPadding = with(density) { endPaddingPx.toDp() }
    val bottomPadding = with(density) { bottomPaddingPx.toDp() }

    val showPopUp = menuState.nextBook
    val location = menuState.pageInfo
    val isLocked = menuState.didReachEndOfPreview
    val hasFixedPages = menuState.isFixedLayout
    val pageCount = menuState.totalPages

    // This is recomputed only when location or isLocked changes. pageListManager is not a key, so
    // a changed manager with the same location keeps the cached offset. At the end of the preview
    // the value is pinned to 10 whatever the location is. A null location gives null.
    val currentPage: Int? = remember(location, isLocked) {
        if (isLocked) {
            10
        } else {
            if (location == null) {
                null
            } else {
                pageListManager.getPageOffset(location)
            }
        }
    }

    // Fixed layouts show location.startPage directly. Reflowable ones ask pageListManager, passing
    // totalPages narrowed to Int. If either the location or the page count is missing, the result
    // is null.
    val currentDisplayPage: Int? = remember(location, pageCount, hasFixedPages) {
        if (location == null || pageCount == null) {
            null
        } else {
            if (hasFixedPages) {
                location.startPage
            } else {
                pageListManager.chapterPageFor(location, pageCount.toInt())
            }
        }
    }


    Column(
        Modifier
            .padding(
                end = endPadding,
                bottom = bottomPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The pop-in is composed only when menuState.nextBook is non-null.
        if (showPopUp != null) {
            // Progress of 90.0 or more at the current index makes the card fully opaque. Below
            // that it is invisible but still takes up its 120 dp, so the menu below does not shift
            // when it appears.
            val popInAlpha = if (pageListManager.progressAt(pageListManager.currentIndex) >= 90.0) {
                1F
            } else {
                0F
            }

            SeriesPopIn(popInAlpha, showPopUp.format.imageUrl) {}
        }

        BottomMenu.bottomMenu(
            menuState = menuState,
            zoomState = zoomState,
            isBookSettingsOpen =  isBookSettingsOpen,
            isListenOpen =  isListenOpen ,
            isToolbarVisible =  isToolbarVisible,
            isAudioPlaying =  isAudioPlaying,
            currentPage =  currentPage,
            currentDisplayPage =  currentDisplayPage,
            isBookmarked =  isBookmarked,
            drawerState = drawerState,
            windowSizeClass = windowSizeClass,
            onBookmarkClicked = addBookmark,
            onDeleteBookmarkClicked = confirmAndDeleteBookmark,
            onTocClicked = onTocClicked,
            onSettingClicked = onSettingClicked,
            onThreeDotClicked = openThreeDotsMenu,
            onSeekTo = onSeekTo,
            hideSettingsMenu = hideSettingsMenu,
            trackSelection = trackSelection ,
            playAudio = playAudio,
            pauseAudio = pauseAudio,
            onDismissDrawer = onDismissDrawer
        )
    }
}


@Composable
fun ReaderBottomMenu(
    vm: ReaderViewModel,
    mainViewModel: ListenViewModel,
    windowSizeClass: WindowSizeClass,
    endPaddingPx: Int,
    bottomPaddingPx: Int,
    pageListManager: PageListManager,
    isBookmarked: Boolean,
    addBookmark: () -> Unit,
    confirmAndDeleteBookmark: () -> Unit,
    openEpubToc: () -> Unit,
    openSettings: () -> Unit,
    seekTo: (Long) -> Unit,
    openThreeDotsMenu: () -> Unit,
    playAudio: () -> Unit,
    pauseAudio: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and the
    // last value is kept while collection is stopped.
    val menuState by vm.layoutState.collectAsStateWithLifecycle()
    val zoomState by vm.zoomState.collectAsStateWithLifecycle()
    val isBookSettingsOpen by vm.isBookSettingsOpen.collectAsStateWithLifecycle()
    val isAudioPlaying by mainViewModel.isAudioPlaying.collectAsStateWithLifecycle()
    val isToolbarVisible by vm.toolbarVisible.collectAsStateWithLifecycle()
    // This reads false until the flow emits its first value.
    val isListenOpen by vm.isListenOpen.collectAsStateWithLifecycle(false)
    // The drawer state survives recomposition but resets to None if this composable leaves the
    // composition.
    val showSideDrawer = remember { mutableStateOf<DrawerState>(DrawerState.None) }
    val bookId by vm.bookId.collectAsStateWithLifecycle()

    // This runs on first composition and again on every change of isListenOpen, closing the side
    // drawer each time the listen panel opens or closes.
    LaunchedEffect(isListenOpen) {
        showSideDrawer.value = DrawerState.None
    }

    // pauseAudio is a key, so a new lambda instance restarts the effect. While the preview end is
    // still reached, that pauses the audio again.
    LaunchedEffect(menuState.didReachEndOfPreview, pauseAudio) {
        if (menuState.didReachEndOfPreview) {
            pauseAudio()
        }
    }

    // The arguments are positional and must keep the parameter order of ReaderBottomMenuContent.
    // The toolbar flag is the result of bookId == NoBookId, vm::setZoom is passed as
    // trackSelection, and the last lambda resets the drawer to None.
    ReaderBottomMenuContent(
        menuState,
        zoomState,
        isBookSettingsOpen,
        isListenOpen,
        isBookmarked,
        pageListManager,
        bookId == NoBookId,
        isAudioPlaying,
        showSideDrawer.value,
        windowSizeClass,
        endPaddingPx,
        bottomPaddingPx,
        openEpubToc,
        openSettings,
        addBookmark,
        confirmAndDeleteBookmark,
        openThreeDotsMenu,
        seekTo,
        vm::hideSettingsMenu,
        vm::setZoom,
        playAudio,
        pauseAudio,
        { showSideDrawer.value = DrawerState.None }
    )
}

@Composable
fun SeriesPopIn(
    alpha: Float,
    bookImage: String,
    onClick: () -> Unit
) {
    // The overlay colour is drawn at 0.8 alpha. Padding comes after the fixed size, so the content
    // gets 120 dp minus Dimens2.spacing on each side.
    Surface(
        shape = RoundedCornerShape(Dimens2.cornerRadius),
        color = LocalNextoryPalette.current.overlayBackground.copy(0.8F),
        modifier = Modifier
            .width(120.dp)
            .height(120.dp)
            .padding(Dimens2.spacing)
            .alpha(alpha)
            .clickable(onClick = onClick)
    ) {
        SeriesPopInContent(bookImage)
    }
}
