package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the same placeholder, clipped to the given shape, whatever the image scope or state is.
 */
internal class FillImageLambda(private val shape: RoundedCornerShape) {
    @Composable
    operator fun invoke(scope: RealSubcomposeAsyncImage, state: AsyncImageState) {
        ImagePlaceholder(
            modifier = Modifier.fillMaxSize(),
            shape = shape
        )
    }
}
