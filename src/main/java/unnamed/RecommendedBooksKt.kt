/*
 * Stacks one product carousel per recommended selection, each followed by a medium spacer. Each
 * carousel gets a row header built from the selection, page index and product type. Each carousel
 * is told whether it has been laid out yet. Its clicks are forwarded with the selection, its index
 * and its title so the caller knows which row they came from.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.flow.Flow

@Composable
fun RecommendedBooks(
    windowSizeClass: WindowSizeClass,
    pageIndex: Int,
    productType: ProductType,
    selections: List<RecommendedSelection>,
    onItemClick: (RecommendedSelection, Int, ProductItem, Int, String) -> Unit,
    onProfileProductActionClick: (
        RecommendedSelection,
        Int,
        ProductItem,
        ProductAction,
        String,
        RecommendationSource,
        Flow<List<ProductItem>>,
    ) -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable (Int) -> Unit)? = null,
) {
    selections.forEachIndexed { index, selection ->
        var isPositioned by remember { mutableStateOf(false) }
        // The flag becomes true on the first layout pass and is never reset, and the carousel
        // receives it as isPositioned.
        val itemModifier = modifier.onGloballyPositioned {
            isPositioned = true
        }
        val horizontalPadding = windowSizeClass.horizontalPadding()
        val listType = selection.source.toAnalyticsListType()
        ProductCarousel(
            { product: ProductItem, productIndex: Int ->
                onItemClick(selection, index, product, productIndex, selection.title)
            },
            { product: ProductItem, action: ProductAction ->
                onProfileProductActionClick(
                    selection,
                    index,
                    product,
                    action,
                    selection.title,
                    selection.source,
                    selection.products,
                )
            },
            windowSizeClass,
            selection.products,
            ContentType.Product,
            false,
            index,
            selection.title,
            listType,
            isPositioned,
            itemModifier,
            horizontalPadding,
        ) {
            RecommendedBooksRowHeader(selection, content, windowSizeClass, pageIndex, productType)
        }
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
    }
}
