/*
 * Renders the list element at index as a selector row, with viewMode choosing both the element's
 * type and the layout. In mode 0 the element is a ProfileHolder whose checked state and
 * description come from its option. Any other mode treats it as a SubCategoryItem, always shown
 * checked and followed by an inset divider.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.LazyItemRenderer(
    viewMode: Int,
    items: ArrayList<Any>,
    currentWindowAdaptiveInfo: WindowSizeClass,
    onItemClick: (Any) -> Unit,
    index: kotlin.Int
) {
    when (viewMode == 0) {
        true -> {
            // Precondition: in mode 0 every element must be a ProfileHolder, or this cast throws.
            val itemLarge = items[index] as ProfileHolder
            // A click forwards the holder's title rather than the holder, and does nothing when
            // the title is null; the lambda is remembered per callback and item.
            SelectorLayouts.Selector(
                label = itemLarge.title.orEmpty(),
                checked = itemLarge.option.isSelected,
                onCheckedChange = remember(onItemClick, itemLarge) { { _: Boolean -> itemLarge.title?.let(onItemClick) } },
                modifier = Modifier.fillMaxWidth(),
                padding = WindowSizeUtils.horizontalPadding(info = currentWindowAdaptiveInfo),
                description = itemLarge.option.details
            )
        }
        false -> {
            // Any non-zero mode requires SubCategoryItem elements.
            val itemSmall = items[index] as SubCategoryItem
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The selector's own divider is turned off and replaced by the divider below,
                // which is inset by the window's horizontal padding.
                SelectorLayouts.Selector(
                    label = itemSmall.title,
                    checked = true,
                    onCheckedChange = remember(onItemClick, itemSmall) { { _: Boolean -> onItemClick(itemSmall) } },
                    padding = WindowSizeUtils.horizontalPadding(info = currentWindowAdaptiveInfo),
                    showDivider = false,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = WindowSizeUtils.horizontalPadding(info = currentWindowAdaptiveInfo))
                )
            }
        }
    }
}
