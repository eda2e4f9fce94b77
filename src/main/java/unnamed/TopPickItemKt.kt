package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * Fixed card size of 335 by 380 dp for a top-pick card.
 */
val cardSize = DpSize(335.dp, 380.dp)

// Cover artwork picked per item by its id
val coverIds = listOf(
    R.drawable.library_select_1,
    R.drawable.library_select_2,
    R.drawable.library_select_3,
    R.drawable.library_select_4,
    R.drawable.library_select_5,
    R.drawable.library_select_6,
)

@Composable
fun TopPickItem(
    item: ListItem3,
    onOpen: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier,
) {
    // The cover's background colour at half alpha, used to tint the cover.
    val coverColor = item.coverDetails.cover.backgroundColor.copy(alpha = 0.5f)
    // Chosen once per item id. Keyed on the id, it is recomputed when a different item
    // arrives here.
    val coverResId = remember(item.id) {
        // Spreads items over the six covers. For example, id 8 gives 8 % 6 = 2, which picks
        // library_select_3.
        val index = item.id % coverIds.size
        coverIds[index]
    }
    Surface(
        onClick = onOpen,
        modifier = modifier,
        shape = RoundedCornerShape(Dimens2.cardCornerRadius),
    ) {
        TopPickItemContent(coverResId, coverColor.value, item, onActionClick)
    }
}
