/*
 * Draws a centred small secondary show-all button inside a lazy list item, padded at the sides by
 * Dimens.itemSpacing. Clicking it hands the given shelf back through onShowAllClick.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun LazyItemScope.ShowAllButtonItem(
    onShowAllClick: (OngoingProductsShelf, Boolean) -> Unit,
    shelf: OngoingProductsShelf
) {
    Box(
        modifier = Modifier.padding(
            horizontal = Dimens.itemSpacing,
            vertical = 0.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        ButtonSecondarySmall(
            text = stringResource(R.string.global_button_show_all),
            onClick = { onShowAllClick(shelf, true) }
        )
    }
}
