/*
 * Shows a list of items as a comma-separated run of Text elements inside a flow row, so the
 * entries can wrap across lines.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

internal class InfoRowContent(
    private val items: List<AuthorNarratorItem>,
) {
    @Composable
    fun FlowRowScope.Content() {
        items.forEachIndexed { i, item ->
            // Items with a link are clickable and underlined
            Text(
                text = item.label,
                modifier = if (item.onClick != null) {
                    // The non-null check in the branch above guarantees onClick is set here, and
                    // keying remember on the item keeps the same handler across recompositions
                    // until the item changes.
                    val iUriClickHandler = remember(item) { item.onClick!! }
                    Modifier.clickable(onClick = iUriClickHandler)
                } else {
                    Modifier
                },
                color = MaterialTheme.colorScheme.onBackground,
                textDecoration = if (item.onClick != null) TextDecoration.Underline else null,
                style = TextStyles2.body,
            )
            // Adds a separator after every item except the last, so three items get two ", "
            // texts, one item gets none, and an empty list shows nothing.
            if (i != items.lastIndex) {
                Text(
                    text = ", ",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyles2.body,
                )
            }
        }
    }
}
