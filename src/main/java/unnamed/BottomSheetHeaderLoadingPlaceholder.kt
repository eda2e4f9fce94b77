/*
 * Shows a full-size shimmering placeholder while the bottom sheet header image loads.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter.State

@Composable
fun SubcomposeAsyncImageScope.BottomSheetHeaderLoadingPlaceholder(state: State.Loading) {
    // fillMaxSize stretches the shimmer over the whole image slot.
    placeholder(
        shimmer = true,
        modifier = Modifier.fillMaxSize()
    )
}
