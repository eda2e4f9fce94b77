/*
 * Renders the empty-products screen for one library list type and window size class as a lazy list
 * item that fills all space given to it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.mirarel.nextory.models.library.LibraryListType

// Lazy list item showing the empty products screen of a library list.
class EmptyProductsItem(
    private val listType: LibraryListType,
    private val windowSizeClass: WindowSizeClass,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The test tag lets Compose UI tests find this node by that exact string, so changing it
        // changes how tests must look it up.
        val modifier = Modifier.fillMaxSize().testTag("Library.EmptyProductsScreen")
        EmptyProductsScreen(listType, windowSizeClass, modifier)
    }
}
