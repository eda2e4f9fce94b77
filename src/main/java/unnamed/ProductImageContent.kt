/*
 * Supplies the loading slot for an async product image: a shimmering placeholder that fills the
 * available space, clipped to the given rounded shape.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal class ProductImageContent(
    private val shape: RoundedCornerShape,
) {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        placeholder(shimmer = true, modifier = Modifier.fillMaxSize(), shape = shape)
    }
}
