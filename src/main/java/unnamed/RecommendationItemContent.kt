package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.common.compose.material3.modifier.OnVisibleModifier

/**
 * Item of the recommendations list: a product list item when [isListType], otherwise a product card.
 * Nothing is shown while the item at [index] is not available.
 */
@Composable
fun LazyItemScope.RecommendationItemContent(
    index: Int,
    listItems: RecommendationItems,
    getBook: (Int) -> Unit,
    section: ItemInfo,
    stableBookIds: Int,
    isListType: Boolean,
    onBarButtonClick: ComposableContent,
    onButtonClick: ComposableContent,
) {
    // With no item at this index, nothing is composed and no callbacks are remembered.
    val item = listItems.getItem(index) ?: return
    // Keyed on every captured value, so the click action is rebuilt when any of them changes and
    // reused across recompositions otherwise.
    val clickAction = remember(getBook, item, section, stableBookIds, index) {
        ItemClick(getBook, item, section, stableBookIds, index)
    }
    val onVisibleModifier = OnVisibleModifier.onVisible(index, 30, clickAction, Modifier)
    
    if (isListType) {
        // Remembered per item slot, so the flag persists across recompositions of this item.
        var hasBeenVisible by remember { mutableStateOf(false) }
        // Until the item has been laid out once, only its positioning is tracked;
        // afterwards the visibility modifier is used.
        val thumbnailLayoutAnchor = remember(hasBeenVisible, clickAction, index) {
            if (!hasBeenVisible) {
                Modifier.onGloballyPositioned { coords ->
                    if (coords.size.width > 0 && coords.size.height > 0 && !hasBeenVisible) {
                        hasBeenVisible = true
                    }
                }
            } else {
                onVisibleModifier
            }
        }

        val niceBookShelfListItemDto = ListItem3(
            item.content,
            item.book,
            item.rank,
            item.position,
            item.details,
            item.metadata
        )
        
        // Stable Callbacks
        val onThumbnailClick = remember { LambdaDispatcher2(9) }
        // Keyed on the callback, item and index, so a changed item gets a new listener instead of
        // a stale one.
        val onListBarButton = remember(onBarButtonClick, item, index) {
            ClickAction(onBarButtonClick, item, index, 1)
        }
        
        ProductListItemForItem(
            niceBookShelfListItemDto = niceBookShelfListItemDto,
            ratingBarHeight = 160.dp,
            onThumbnailClick = onThumbnailClick,
            barButtonClickListener = onListBarButton,
            modifier = thumbnailLayoutAnchor
        )
    } else {
        val book = item.book
        val onCardBarStats = remember(onButtonClick, item, index) {
            ActionCallback(onButtonClick, item, index, 0)
        }
        // The last argument tells the two card callbacks apart: 0 for the card button, 1 for the
        // bar button.
        val onCardBarButton = remember(onBarButtonClick, item, index) {
            ActionCallback(onBarButtonClick, item, index, 1)
        }
        
        // ProductCard (ProductCardKt) takes title, author, rating, series position, save click,
        // cover, click, modifier and rating count in this order.
        ProductCard(
            book.title,
            book.names.joinToString(),
            book.rating,
            book.seriesPosition,
            onCardBarStats,
            item.content,
            onCardBarButton,
            onVisibleModifier,
            item.rank
        )
    }
}
