/*
 * Draws the reader's bottom menu in Compose from state the caller passes in and reports every user
 * action back through callbacks; nothing here holds state. bottomMenu lays out the sliders, the
 * page label and the button row, using menuButton and bookSettings for the buttons, and those two
 * are static so Java code can call them directly.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/** ReaderViewModel.bookId before a book is known. */
const val NoBookId = -1L

/**
 * The reader's bottom menu (epub/ui/menu/BottomMenu.kt): position slider and page label, the zoom
 * slider while book settings are open, and the buttons (contents, settings, bookmark, audio, more).
 * Java restart lambdas call menuButton/bookSettings with a Composer, hence the static names.
 */
object BottomMenu {
    @Composable
    fun bottomMenu(
        menuState: MenuState,
        zoomState: ZoomState,
        isBookSettingsOpen: Boolean,
        isListenOpen: Boolean,
        isToolbarVisible: Boolean,
        isAudioPlaying: Boolean,
        currentPage: Int?,
        currentDisplayPage: Int?,
        isBookmarked: Boolean,
        drawerState: DrawerState,
        windowSizeClass: WindowSizeClass,
        onBookmarkClicked: () -> Unit,
        onDeleteBookmarkClicked: () -> Unit,
        onTocClicked: () -> Unit,
        onSettingClicked: () -> Unit,
        onThreeDotClicked: () -> Unit,
        onSeekTo: (Long) -> Unit,
        hideSettingsMenu: () -> Unit,
        trackSelection: (Float) -> Unit,
        playAudio: () -> Unit,
        pauseAudio: () -> Unit,
        onDismissDrawer: () -> Unit,
    ) {
        // A side drawer told to close is reported back once, so its owner resets it.
        if (drawerState == DrawerState.Close) LaunchedEffect(drawerState) { onDismissDrawer() }
        // Only the menu body animates with visibility; the drawer effect above runs even while the
        // menu is hidden.
        AnimatedVisibility(isToolbarVisible) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The zoom slider needs a real range, so equal min and max zoom hide it even with
                // settings open.
                if (isBookSettingsOpen && zoomState.maxZoom > zoomState.minZoom) {
                    // Each drag step goes to trackSelection; releasing the slider calls
                    // hideSettingsMenu.
                    Slider(zoomState.currentZoom, trackSelection, Modifier.testTag("Reader.BottomMenu.ZoomSlider"),
                        valueRange = zoomState.minZoom..zoomState.maxZoom, onValueChangeFinished = hideSettingsMenu)
                }
                // currentPage is the position within the book in percent; seeking hands on the percent.
                if (currentPage != null) {
                    // toLong truncates, so dragging to 42.7 seeks to 42; the slider is disabled
                    // once the end of a preview is reached.
                    Slider(currentPage.toFloat(), { onSeekTo(it.toLong()) }, Modifier.testTag("Reader.BottomMenu.ProgressSlider"),
                        enabled = !menuState.didReachEndOfPreview, valueRange = 0f..100f)
                }
                val total = menuState.totalPages
                // The label needs both numbers and a positive total, e.g. page 12 of 300 shows "12
                // / 300".
                if (currentDisplayPage != null && total != null && total > 0) {
                    Text("$currentDisplayPage / $total", Modifier.align(Alignment.CenterHorizontally), style = MaterialTheme.typography.labelMedium)
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                    // Icons take the content colour in effect where the row is drawn.
                    val tint = LocalContentColor.current
                    menuButton(onTocClicked, R.drawable.ic_chapters, Modifier.testTag("Reader.BottomMenu.TocButton"), stringResource(R.string.book_menu_content_title), tint)
                    // Fixed as enabled, not loading and visible, so the settings icon always shows
                    // here.
                    bookSettings(true, false, true, onSettingClicked)
                    // One button toggles the bookmark: on a bookmarked page it shows ic_bookmark
                    // and deletes, otherwise it shows the menu bookmark icon and adds.
                    menuButton(if (isBookmarked) onDeleteBookmarkClicked else onBookmarkClicked, if (isBookmarked) R.drawable.ic_bookmark else R.drawable.ic_reader_menu_bookmark,
                        Modifier.testTag("Reader.BottomMenu.BookmarkButton"), stringResource(R.string.book_menu_bookmark_title), tint)
                    // Audio controls appear when the book has audio or listening is open, with
                    // pause while playing and play otherwise.
                    if (menuState.hasAudio || isListenOpen) {
                        if (isAudioPlaying) menuButton(pauseAudio, R.drawable.ic_pause, Modifier, stringResource(R.string.accessibility_audio_control_pause_button), tint)
                        else menuButton(playAudio, R.drawable.ic_play_24, Modifier, stringResource(R.string.accessibility_audio_control_play_button), tint)
                    }
                    menuButton(onThreeDotClicked, R.drawable.ic_three_dots, Modifier.testTag("Reader.BottomMenu.MoreButton"), stringResource(R.string.global_action_more), tint)
                }
            }
        }
    }

    /**
     * Disabled buttons keep the icon but draw it at 38% alpha of the given colour.
     */
    @JvmStatic
    @JvmName("menuButton")
    @Composable
    fun menuButton(onClick: () -> Unit, icon: Int, modifier: Modifier = Modifier, description: String, color: Color, enabled: Boolean = true) {
        IconButton(onClick, modifier, enabled) {
            Icon(painterResource(icon), description, tint = if (enabled) color else color.copy(alpha = 0.38f))
        }
    }

    /** The book settings button; a spinner while loading, nothing when not visible. */
    @JvmStatic
    @Composable
    fun bookSettings(enabled: Boolean, loading: Boolean, visible: Boolean, onClick: () -> Unit) {
        // Invisible means the button takes no space at all, not just an empty slot.
        if (!visible) return
        // Loading disables the button as well as swapping the icon for a 20dp spinner.
        IconButton(onClick, Modifier.testTag("Reader.BottomMenu.SettingsButton"), enabled && !loading) {
            if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else Icon(painterResource(R.drawable.ic_font_more), null)
        }
    }
}
