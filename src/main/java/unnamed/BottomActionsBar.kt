/*
 * Lays out the player's secondary controls as one row of equally weighted action buttons. The
 * composable keeps no state of its own. Each button's enabled and selected look is read from the
 * parameters on every recomposition, and a click only invokes the matching callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

/**
 * A bottom action bar with the secondary playback controls:
 * - Sleep Timer
 * - Playback Speed
 * - Bookmark
 * - Table of contents
 * plus one extra button when [audioChapterState] is set.
 *
 * All items share the Row space with equal weight.
 */
@Composable
fun BottomActionsBar(
    size: Dp,
    speed: Float,
    sleepTimerActive: Boolean,
    audioChapterState: Boolean,
    bookmarkActive: Boolean,
    isPlayerReady: Boolean,
    bookmarkEnabled: Boolean,
    tableOfContentEnabled: Boolean,
    openAudioChapters: () -> Unit,
    openPlaybackSpeed: () -> Unit,
    openSleepTimerPicker: () -> Unit,
    toggleBookmark: () -> Unit,
    modifier: Modifier
) {

    // The sleep timer button is disabled while a timer is running but still shows as selected. For
    // example, ready=true with active=true gives enabled=false and selected=true.
    val sleepEnabled = isPlayerReady && !sleepTimerActive
    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.actionSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.actionSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            content = { ComposeIcons(0, sleepEnabled) },
            onClick = openSleepTimerPicker,
            enabled = sleepEnabled,
            selected = sleepTimerActive,
            size = size.value,
            modifier = Modifier
                .weight(1f)
                .testTag("Player.SleepTimerButton")
        )
        // Any speed other than exactly 1f, such as 0.75f or 1.25f, marks this button selected; the
        // exact float comparison also counts 1.0000001f as changed.
        ActionButton(
            content = {
                PlaybackSpeedLabel(speed)
            },
            onClick = openPlaybackSpeed,
            selected = speed > 1f || speed < 1f,
            size = size.value,
            modifier = Modifier
                .weight(1f)
                .testTag("Player.NarratorSpeed"),
        )

        // The bookmark icon switches drawable with bookmarkActive, and bookmarkEnabled controls
        // both the icon's look and whether the button accepts clicks.
        ActionButton(
            content = {
                ComposeIconsContent(
                    if (bookmarkActive) R.drawable.ic_bookmark else R.drawable.ic_reader_menu_bookmark,
                    bookmarkEnabled
                )
            },
            onClick = toggleBookmark,
            selected = bookmarkActive,
            size = size.value,
            enabled = bookmarkEnabled,
            modifier = Modifier
                .weight(1f)
                .testTag("Player.BookmarkButton")
        )

        // The table of contents button calls openAudioChapters, so the caller decides what that
        // list shows.
        ActionButton(
            content = { ComposeIcons(1, tableOfContentEnabled) },
            onClick = openAudioChapters,
            size = size.value,
            enabled = tableOfContentEnabled,
            modifier = Modifier
                .weight(1f)
                .testTag("Player.TableOfContentButton")
        )

        // The extra button takes an equal weight share, so each button shrinks from a quarter to a
        // fifth of the row width, less the spacing between items.
        if (audioChapterState) {
            ActionButton(
                content = { AudioChaptersIcon() },
                onClick = {},
                size = size.value,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
