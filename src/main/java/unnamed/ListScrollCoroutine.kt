package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineScope

/** Scrolls [state]'s list back to its first item (UiActionLambda 2, after its callback) */
class ListScrollCoroutine(private val state: LazyListState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateScrollToItem(0)
}

/** The screen name analytics gives the card of a [type] product (UiActionLambda 4) */
fun screenLabel(type: ProductType): String = if (type == ProductType.MAGAZINE) "Magazine card" else "Book card"
