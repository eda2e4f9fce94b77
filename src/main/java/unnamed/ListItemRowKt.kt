package unnamed

import android.text.format.DateUtils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight

@Composable
fun InboxItem(
    id: String,
    title: String,
    timestamp: Long,
    message: String,
    isRead: Boolean,
    onDelete: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier
) {
    // This is keyed on the timestamp, so the text is computed again whenever the timestamp
    // changes and kept otherwise.
    val relativeTimeString = remember(timestamp) {
        // With DAY_IN_MILLIS as the minimum resolution, anything under a day reads as today, for
        // example "Today" rather than "5 minutes ago".
        DateUtils.getRelativeTimeSpanString(
            timestamp,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_TIME
        ).toString()
    }

    // This is keyed on the modifier and onOpen, so it is rebuilt whenever either of them changes.
    val clickableModifier = remember(modifier, onOpen) {
        modifier.clickable { onOpen() }
    }

    SwipeToDeleteContainer(deleteAction = onDelete) {
        ListItemRow(
            id = id,
            title = title,
            message = message,
            timestamp = relativeTimeString,
            isRead = isRead,
            modifier = clickableModifier
        )
    }
}

/** One inbox message row: title (bold while unread), message and the relative time. */
@Composable
private fun ListItemRow(
    id: String,
    title: String,
    message: String,
    timestamp: String,
    isRead: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing)
            .testTag("InboxItem.$id"),
    ) {
        Text(
            text = title,
            style = TextStyles2.bodyMedium,
            fontWeight = if (isRead) FontWeight.Normal else FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Text(text = message, style = TextStyles2.bodySmall, color = MaterialTheme.colorScheme.onBackground)
        Text(text = timestamp, style = TextStyles2.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
