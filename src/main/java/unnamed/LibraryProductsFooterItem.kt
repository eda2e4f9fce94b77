/*
 * Draws a lazy-list item that spans the full width, adds the shared vertical padding and centers
 * the loader component inside it; it holds no state and takes no input.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

object LibraryProductsFooterItem {
    @Composable
    fun LazyItemScope.Content() {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.verticalPadding), contentAlignment = Alignment.Center) {
            LoaderComponents.Loader()
        }
    }
}
