package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Loading slot for a library item image; fills the image area and ignores state.
 */
@Composable
fun SubcomposeAsyncImageScope.LibraryItemLoadingPlaceholder(state: ImageLoadState) {
    AsyncImagePlaceholder(
        modifier = Modifier.fillMaxSize()
    )
}
