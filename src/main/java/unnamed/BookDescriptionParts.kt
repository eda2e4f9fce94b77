/*
 * Composables for the book card's description area: a tinted icon-and-label series line, and text
 * that starts limited to three lines and expands once through a read-more button, with the caller
 * drawing the text itself.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/** The book card's series line: series icon and label. */
@Composable
internal fun SeriesLink(text: String, modifier: Modifier, icon: Painter) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Icon and label share the onSurfaceVariant colour.
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text, modifier = Modifier.padding(start = 4.dp), style = TextStyles2.smallText, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Text collapsed to three lines: content draws it with the line limit and modifier; a read-more button expands it. */
@Composable
internal fun LargeCollapsedText(
    text: String?,
    horizontalPadding: Dp,
    modifier: Modifier,
    content: @Composable (maxLines: Int, modifier: Modifier) -> Unit,
) {
    // Keyed on text, so new text starts collapsed again.
    var expanded by remember(text) { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Int.MAX_VALUE lifts the limit; content gets a bare Modifier because the caller's
        // modifier is already on the Column.
        content(if (expanded) Int.MAX_VALUE else 3, Modifier)
        // Expanding is one-way: once tapped the button is gone and there is no way back to three
        // lines until text changes.
        if (!expanded) {
            TextButton(onClick = { expanded = true }, modifier = Modifier.padding(horizontal = horizontalPadding)) {
                Text(stringResource(R.string.read_more), style = TextStyles2.smallText)
            }
        }
    }
}
