/*
 * Renders one Up Next grid cell. It looks up the item at the grid index, picks its horizontal
 * alignment and shows it as a width-capped list item whose click reports the item together with
 * its index.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class UpNextGridItemContent(
    val items: List<UpNextItem>,
    val alternate: Boolean,
    val onItemClick: (UpNextItem, Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be within items, or this throws.
        val item = items[index]
        val alignment = if (alternate) {
            // With alternate set, even indices align End and odd ones Start, so 0 gives End, 1
            // gives Start and 2 gives End.
            if (index % 2 == 0) Alignment.End else Alignment.Start
        } else {
            Alignment.CenterHorizontally
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment
        ) {
            AdditionalBookListItem(
                modifier = Modifier.widthIn(max = 400.dp).testTag("UpNext.AdditionalBookListItem"),
                title = item.title,
                subtitle = item.productId,
                variantId = item.variantId,
                onClick = { onItemClick(item, index) }
            )
        }
    }
}
