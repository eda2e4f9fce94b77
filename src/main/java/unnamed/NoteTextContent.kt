/*
 * Shows a bookmark's note as full-width text with horizontal and top padding, tagged for UI tests.
 * It runs inside an animated-visibility scope, so the enclosing animation decides when the note
 * appears or leaves.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NoteTextContent(val item: BookmarkItem) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // A bookmark without a note still renders the Text, showing an empty string.
        val noteText = item.bookmark.note ?: ""
        AppTypography.applyTheme(MaterialTheme)
        Text(
            text = noteText,
            modifier = (
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.topPadding,
                        end = Dimens.horizontalPadding
                    )
            ).testTag("BookmarkItem.NoteText"),
            style = TextStyles2.noteStyle,
        )
    }

}
