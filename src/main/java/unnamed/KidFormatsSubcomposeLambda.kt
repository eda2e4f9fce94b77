package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Shared stateless slot content, defined once instead of as a new lambda at each call site.
 */
internal object KidFormatsSubcomposeLambda {
    // Slot content for the kid formats sheet's SubcomposeAsyncImage: a placeholder filling the whole slot.
    val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
        placeholder(true, Modifier.fillMaxSize())
    }
}
