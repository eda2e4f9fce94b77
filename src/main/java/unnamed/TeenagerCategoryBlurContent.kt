/*
 * Shows a TeenageCategoryList inside a box and sizes it from the window size class. The list's
 * width is capped at the content maximum plus the horizontal padding on both sides, and the same
 * padding is applied inside the list. A tapped item is passed to skeletonItemContent, and an empty
 * list shows placeholders instead.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class TeenagerCategoryBlurContent<Type>(
    val skeletonItemsList: List<Type>,
    val skeletonItemContent: (Type) -> Unit,
    val windowSizeClass: WindowSizeClass,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // If the padding were 16.dp and contentMaxWidth 600.dp, the cap would be 632.dp, which
        // leaves exactly contentMaxWidth for the content between the paddings.
        val maxWidth = WindowSizeUtils.horizontalPadding(windowSizeClass) *
            2 + Dimens.contentMaxWidth
        // Type is erased at runtime, so the cast in onItemClick is not checked at this point.
        @Suppress("UNCHECKED_CAST")
        TeenageCategoryList(
                items = skeletonItemsList,
                onItemClick = { skeletonItemContent(it as Type) },
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = maxWidth),
                onSkeletonClick = remember { { _: Any? -> } },
                contentPadding = PaddingValues(
                    start = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    top = Dimens.p8,
                    end = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    bottom = Dimens.quad,
                ),
                showPlaceholder = skeletonItemsList.isEmpty(),
            )
    }
}
