/*
 * Shows the series list items as a vertical lazy list of clickable rows, each with the item's text
 * as its headline and its count as trailing text. Each tap calls onAction with the item and false.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text

@Composable
fun SeriesListContentItem(
    contentPadding: PaddingValues,
    state: SeriesListUiState,
    windowSizeClass: WindowSizeClass,
    onAction: (ChipItem, Boolean) -> Unit
) {
    // The caller's padding is applied as a modifier, so it insets the whole list rather than
    // scrolling with the rows.
    val modifier = Modifier
        .fillMaxHeight()
        .padding(contentPadding)
    // Rows are packed from the top; no keys are given, so each row's identity follows its position
    // in the list.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        content = {
            // One row a series (its name and book count); a tap opens it.
            items(state.items) { item ->
                ListItem(
                    headlineContent = { Text(item.text) },
                    modifier = Modifier.clickable { onAction(item, false) },
                    trailingContent = { Text(item.count.toString()) },
                )
            }
        }
    )
}
