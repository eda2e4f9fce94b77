/*
 * Draws a card of fixed height and width with a half-transparent surface color. Its inner content,
 * shimmer flag and optional undo icon are handed to TopListItemSkeletonContent.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun TopListItemSkeleton(
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    showShimmer: Boolean,
    showUndoIcon: Boolean = false,
    onUndoClick: () -> Unit = remember { LazyProvider(12) as () -> Unit },
) {
    // Read here and passed down so the inner content receives the current kids-mode value.
    val isKidsTheme = LocalKidsMode.current
    val skeletonModifier = modifier.height(height).width(width)
    val cardColors =
        CardDefaults.cardColors(containerColor = NextoryThemeDefaults.getAdditionalColorScheme().surface.copy(alpha = 0.5f))

    Card(
        modifier = skeletonModifier,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = cardColors,
    ) {
        // Passes the height as a plain float of dp, so the content gets the number without its
        // unit; for example, 80.dp becomes 80f.
        with(TopListItemSkeletonContent(showUndoIcon, onUndoClick, height.value, showShimmer, isKidsTheme)) { invoke() }
    }
}
