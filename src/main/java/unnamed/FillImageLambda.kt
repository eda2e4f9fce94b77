/*
 * Renders the image slot of a Coil subcompose image as a full-size shimmering placeholder in the
 * given rounded shape, ignoring both the scope and the painter state it receives.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

internal class FillImageLambda(private val shape: RoundedCornerShape) {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        placeholder(
            shimmer = true,
            modifier = Modifier.fillMaxSize(),
            shape = shape
        )
    }
}
