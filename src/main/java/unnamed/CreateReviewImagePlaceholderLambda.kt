/*
 * Placeholder content for a subcomposed async image: a shimmering rectangle that fills the image
 * bounds. The painter state passed in is never read.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter
import androidx.compose.ui.graphics.RectangleShape

object CreateReviewImagePlaceholderLambda {

    val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
        placeholder(shimmer = true, modifier = Modifier.fillMaxSize(), shape = RectangleShape)
    }
}
