/*
 * Lays out one library list row with the caller's leading content first and then a column holding
 * the title and, when given, a subtitle, all centered vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun LibraryListItemContent(
    horizontalPadding: Dp,
    leadingContent: @Composable () -> Unit,
    title: String,
    subtitle: String?,
) {
    // The outer vertical padding uses the item spacing, so stacked rows are separated by that gap
    // above and below each row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingContent()

        // A Row measures children without weight in order, so fillMaxWidth here takes only the
        // width left after the leading content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing),
        ) {
            Title(
                title = title,
                modifier = Modifier.fillMaxWidth(),
            )
            // A null subtitle leaves the column with the title alone, and no spacing gap is added.
            subtitle?.let {
                Subtitle(
                    subtitle = subtitle,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
