/*
 * Draws a loading placeholder for a top-picks row: a fixed-width title bar, then a horizontal row
 * of five item placeholders, with item spacing after each item and below the row. The column is
 * inset on the start side by computedImageWidth and on top by item spacing. shimmer goes to every
 * placeholder, and onThumbSize goes to every item placeholder.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TopPicksListGridSkeleton(
    modifier: Modifier,
    shimmer: Boolean,
    isGrid: Boolean,
    computedImageWidth: Dp,
    onThumbSize: () -> Unit
) {
    Column(
        modifier = modifier.padding(
            start = computedImageWidth,
            top = Dimens.itemSpacing
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        placeholder(
            modifier = Modifier
                .width(180.dp)
                .height(Dimens.titleHeight),
            shimmer = shimmer
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing))
        Row(
            modifier = Modifier.wrapContentWidth(
                Alignment.Start, true
            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 0..4 is inclusive, so exactly five placeholders are drawn. Only the first gets a
            // true flag, and only when isGrid is set.
            for (i in 0..4) {
                TopPicksItemPlaceholder(i == 0 && isGrid, shimmer, null, 0L, onThumbSize)
                Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            }
        }
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
}
