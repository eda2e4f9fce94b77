package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

/**
 * Image slot content that shows a placeholder filling all the available space.
 */
val FillMaxSizeImageContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
    placeholder(true, Modifier.fillMaxSize())
}
