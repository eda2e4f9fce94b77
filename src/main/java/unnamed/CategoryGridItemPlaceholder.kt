/*
 * Draws a circular placeholder that fills its slot in an async image. It ignores the image scope
 * and painter state, so every loading state looks the same.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

object CategoryGridItemPlaceholder {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        placeholder(true, Modifier.fillMaxSize(), CircleShape)
    }
}
