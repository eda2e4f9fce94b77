/*
 * Lays out one library product list item as a full-width column. The top section gets only the
 * product. The bottom section also gets the selection flag and the click, long-click and overflow
 * handlers, so all interaction is handled there.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LibraryProductListItemContent(
    viewState: LibraryProduct,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onOverflowClick: () -> Unit
) {
    // The same spacing value is used for the outer padding and for the gap between the two
    // sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        TopSection(viewState)
        BottomSection(viewState, selected, onClick, onLongClick, onOverflowClick)
    }
}
