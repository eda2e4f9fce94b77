/*
 * Draws one lazy grid item as a shimmering placeholder block, 160dp wide and Dimens2.k tall, with
 * equal rounded corners.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SelectProfileSpanItem {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // wrapContentWidth comes before size so that a fixed-width grid cell wider than 160dp
        // centers the block instead of stretching it; only the top gets padding.
        placeholder(
            shimmer = true,
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 0.dp, top = Dimens2.z, end = 0.dp, bottom = 0.dp)
                .size(width = 160.dp, height = Dimens2.k),
            shape = RoundedCornerShape(topStart = Dimens2.H, topEnd = Dimens2.H, bottomEnd = Dimens2.H, bottomStart = Dimens2.H)
        )
    }
}
