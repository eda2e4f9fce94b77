/*
 * Renders the mini player bar by formatting a remaining-time label and handing it to
 * miniBarStructure with the title, progress and background colour, with audio controls in the end
 * slot. The top-level function wraps this class in a composable lambda and rebuilds the Color from
 * its packed Long value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

class MiniPlayerContentLambda(
    val durationMillis: Long?,
    val backgroundColor: Color,
    val windowSizeClass: WindowSizeClass,
    val title: String,
    val progress: Float,
    val expanded: Boolean,
    val subtitle: String,
    val showArtwork: Boolean?,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
) {

    @Composable
    fun Content() {
        // Keyed on durationMillis, so the label is recomputed only when the duration changes; a
        // null duration gives an empty label.
        val remainingTime = remember(durationMillis) {
            durationMillis?.let { millis ->
                val parts = DurationUtils.formatDuration(millis)
                // Hours appear only when non-zero. For example, 1 h 2 min 5 s gives -01:02:05,
                // while 0 h 3 min 7 s gives -03:07.
                if (parts.hours > 0) {
                    // String.format without a locale uses the device's default locale to render
                    // these digits.
                    String.format("-%02d:%02d:%02d", parts.hours, parts.minutes, parts.seconds)
                } else {
                    String.format("-%02d:%02d", parts.minutes, parts.seconds)
                }
            } ?: ""
        }

        // subtitle is passed as artworkUrl and expanded as showProgressBar, and the label's width
        // is fixed at 56.
        miniBarStructure(
            windowSizeClass = windowSizeClass,
            bookTitle = title,
            progress = progress,
            progressLabel = remainingTime,
            showProgressBar = expanded,
            progressLabelWidth = 56,
            artworkUrl = subtitle,
            endControls = {
                AudioControls(showArtwork, primaryAction, secondaryAction)
            },
            modifier = Modifier
                .background(backgroundColor)
                .testTag("MiniPlayer"),
        )
    }
}

/** The content as the composable lambda MiniPlayerTooltipContent (Java) remembers; [backgroundColor] is the packed Color value. */
fun miniPlayerContent(durationMillis: Long?, backgroundColor: Long, windowSizeClass: WindowSizeClass, title: String, progress: Float, expanded: Boolean, subtitle: String, showArtwork: Boolean?, primaryAction: () -> Unit, secondaryAction: () -> Unit): @Composable () -> Unit =
    { MiniPlayerContentLambda(durationMillis, Color(backgroundColor.toULong()), windowSizeClass, title, progress, expanded, subtitle, showArtwork, primaryAction, secondaryAction).Content() }
