/*
 * Shows a full-size shimmering placeholder in a library item's image slot and, unlike the header
 * version, accepts any painter state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

@Composable
fun SubcomposeAsyncImageScope.LibraryItemLoadingPlaceholder(state: AsyncImagePainter.State) {
    placeholder(
        shimmer = true,
        modifier = Modifier.fillMaxSize()
    )
}
