/*
 * Draws the notifications page body inside its host Box. It shows a full-page loader while loading
 * and a fallback animation while no error is flagged. When an error is flagged and the caller's
 * visible flag is set, it shows an animated grid of paged products instead. The grid width is the
 * window width minus padding, capped at ExpandedWidthThreshold.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.min

@Composable
fun BoxScope.NotificationsBlurOverlay(
    windowSizeClass: WindowSizeClass,
    isLoading: State<Boolean>,
    hasError: State<Boolean>,
    visible: MutableState<Boolean>,
    content: LazyPagingItems<*>,
    onClick: (CategoryId?) -> Unit,
) {
    // The first true branch wins, so while loading only the loader is drawn. With an error and not
    // loading, neither the loader nor the fallback is drawn.
    when {
        isLoading.value -> LoaderComponents.FullPageLoader()
        !hasError.value -> FallbackAnimation(windowSizeClass)
    }
    val maxCardPadding = DimensionsUtil.horizontalPadding(windowSizeClass) + Dimens3.spacing
    // containerSize is in pixels and is converted to dp before the padding on both sides is
    // subtracted. For example, 1080 px at density 3 is 360 dp, and 20 dp padding leaves 320 dp,
    // unless the threshold is smaller.
    val maxWidth = min(
        ExpandedWidthThreshold,
        LocalWindowInfo.current.containerSize.width.let { with(LocalDensity.current) { it.toDp() } } - (maxCardPadding * 2)
    )
    val boxModifier = Modifier
        .align(Alignment.Center)
        .padding(horizontal = maxCardPadding)
        .widthIn(max = ExpandedWidthThreshold)
        .fillMaxHeight()

    // The content enters over 600 ms, fading in while sliding up from a third of its height below.
    // remember keeps the offset lambda the same across recompositions.
    AnimatedVisibility(
        visible = hasError.value && visible.value,
        modifier = boxModifier,
        enter = fadeIn(
            tween(600)
        ) + slideInVertically(tween(600), remember { { fullHeight: Int -> fullHeight / 3 } }),
    ) {
        NotificationsContent(maxWidth, content, onClick)
    }
}

/**
 * The products shown behind the notifications page: three covers a row within [maxWidth]; a cover
 * click passes its product id on.
 */
@Composable
fun NotificationsContent(maxWidth: Dp, content: LazyPagingItems<*>, onClick: (CategoryId?) -> Unit) {
    val spacing = Dimens2.gridSpacing
    // Three columns share two gaps. With maxWidth 320 dp and 8 dp spacing, each cover gets 101.33
    // dp.
    val cardWidth = (maxWidth - spacing * 2) / 3
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Reading content[index] lets paging load more pages as the grid scrolls. Items that are
        // null or not a Product leave an empty cell.
        items(content.itemCount) { index ->
            val product = content[index] as? Product
            if (product != null) {
                ProductCover(
                    ContentSlot(product.formats.coverImage(), product.title),
                    onActionClick = { onClick(product.id) },
                    size = FixedWidthSize(cardWidth.value),
                    hideTitle = true,
                )
            }
        }
    }
}
