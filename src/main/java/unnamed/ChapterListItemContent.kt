/*
 * Builds a composable lambda that lays out one chapter entry as a full-width, fixed-height row,
 * with the title on the left and the chapter's start time, shown as elapsed time, on the right.
 */
package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

// Row of a chapter list entry: the chapter title and its formatted start time.
public fun chapterListItemContent(text: String, chapter: AudioFile): @Composable () -> Unit = {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.listItemPadding)
            .height(Dimens.listItemHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 1 and 0.2 split the width left after padding about 83 to 17 percent, so the
        // title gets most of it, wrapping to two lines and then ending in an ellipsis.
        Text(
            text,
            Modifier.weight(1f)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles2.body
        )
        // startTime is divided by 1000 because formatElapsedTime takes seconds, e.g. 95999
        // truncates to 95 and shows as 01:35; remember recomputes only when startTime changes.
        val formattedStartTime = remember(chapter.startTime) { DateUtils.formatElapsedTime(chapter.startTime / 1000L) }
        Text(
            formattedStartTime,
            Modifier.weight(0.2f)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = TextStyles2.body
        )
    }
}
