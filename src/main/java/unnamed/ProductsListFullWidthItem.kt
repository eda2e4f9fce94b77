package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ProductsListFullWidthItem(
    private val isInLibrary: Boolean,
    private val isAvailable: Boolean,
) {
    @Composable
    operator fun invoke(itemScope: LazyStaggeredGridItemScope) {
        // The tip box needs the staggered grid item scope as receiver, so it can only be built
        // inside a grid item.
        with(itemScope) {
            TipBox(isInLibrary, isAvailable, Modifier.fillMaxWidth())
        }
    }
}
