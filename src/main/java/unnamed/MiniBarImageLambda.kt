/*
 * Draws a rectangular placeholder that fills its async image slot. It ignores the image scope and
 * painter state, so it looks the same in every state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.ui.graphics.RectangleShape

object MiniBarImageLambda {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        placeholder(true, Modifier.fillMaxSize(), RectangleShape)
    }
}
