/*
 * Renders the loading slot of a Coil subcompose image: whatever the painter state, it draws a
 * shimmering placeholder that fills the slot with square corners.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter
import androidx.compose.ui.graphics.RectangleShape

internal object AsyncImageLoadingSlot {

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        placeholder(
            shimmer = true,
            modifier = Modifier.fillMaxSize(),
            shape = RectangleShape
        )
    }
}
