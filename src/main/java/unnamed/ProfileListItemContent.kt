package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun LazyItemScope.ProfileListItemContent(
    padding: Dp,
    details: AutoPlayState,
    content: NavHostFunctionReference,
) {
    // The item is padded equally at start and end, with a fixed Dimens2.t gap below it.
    ReadingDiarySectionState(
        item = details.item,
        content = content,
        modifier = Modifier.padding(
            start = padding,
            end = padding,
            bottom = Dimens2.t,
        )
    )
}
