package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The full-width tip box item of the products grid, as the item content lambda the grid takes.
 */
fun productsListFullWidthItem(
    isInLibrary: Boolean,
    isAvailable: Boolean,
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    TipBox(isInLibrary, isAvailable, Modifier.fillMaxWidth())
}
