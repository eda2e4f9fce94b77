/*
 * Renders a clickable product tile: a cover, a fixed spacer, then a footer chosen by content type
 * and held to the cover's width. The cover reports its pixel width through a layout callback into
 * remembered state, and the footer box reads that state and converts it to dp, so the footer is
 * sized on a recomposition after layout. The item-level wrapper adapts a ListItem3 and a height
 * into this content composable and binds both callbacks to that item.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity

@Composable
fun ProductListItemContent(
    itemType: ContentType,
    coverMeasurement: CoverSize,
    coverDetails: ContentSlot,
    footerDetails: FooterDetails,
    onActionClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Kids mode picks a different corner radius for the cover shape.
    val isKids = LocalKidsMode.current
    // Cover width in pixels; it stays 0 until the first layout, so the footer box starts at zero
    // width.
    val columnWidth = remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier.wrapContentSize().clickable {
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductCover(
            coverDetails,
            onActionClick,
            Modifier.onGloballyPositioned {
                columnWidth.intValue = it.size.width
            },
            coverMeasurement,
            if (isKids) RoundedCornerShape(Dimens2.KidsCornerRadius) else RoundedCornerShape(Dimens2.coverCornerRadius)
        )
        Spacer(modifier = Modifier.height(Dimens2.footerTopSpacing))
        // Converts the measured pixels to dp at the current density, e.g. 300 px at density 2.0
        // gives 150 dp.
        Box(Modifier.width(with(LocalDensity.current) { columnWidth.intValue.toDp() }), contentAlignment = Alignment.TopStart) {
                // Only Magazine, Series and Product draw a footer; Character and every other type
                // leave the box empty.
                when (itemType) {
                    ContentType.Character -> {
                        // Characters have no footer
                    }

                    ContentType.Magazine, ContentType.Series -> {
                        SeriesFooter(footerDetails)
                    }

                    ContentType.Product -> {
                        BookFooter(footerDetails)
                    }

                    else -> {
                        // Lists of products have no footer
                    }
                }
        }
    }
}

@Composable
fun ProductListItemForItem(
    item: ListItem3,
    height: Float,
    onActionClick: (item: ListItem3) -> Unit,
    onClick: (item: ListItem3) -> Unit,
    modifier: Modifier
) {
    // The size mapper is rebuilt only when height changes, so recompositions at the same height
    // reuse it.
    val detailsScaleMapper = remember(height) { FixedHeightSize(height) }
    ProductListItemContent(
        itemType = item.type,
        coverMeasurement = detailsScaleMapper,
        coverDetails = item.coverDetails,
        footerDetails = item.footerDetails,
        onActionClick = { onActionClick(item) },
        onClick = { onClick(item) },
        modifier = modifier
    )
}
