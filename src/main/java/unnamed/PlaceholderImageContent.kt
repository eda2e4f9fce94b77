package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

// Placeholder shown by a recommended product image while it loads.
object PlaceholderImageContent {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, it: AsyncImagePainter.State) {
        // Fills the whole image slot, so the placeholder matches the final image's size while
        // loading.
        placeholder(true, Modifier.fillMaxSize())
    }
}
