package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Placeholder shown by a recommended product image while it loads.
object PlaceholderImageContent {
    @Composable
    operator fun invoke(scope: AsyncImageScope, it: AsyncImageState2) {
        // Fills the whole image slot, so the placeholder matches the final image's size while
        // loading.
        CircleImagePlaceholder(Modifier.fillMaxSize())
    }
}
