package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Fills the slot with a square-cornered image for the mini bar.
 */
object MiniBarImageLambda {
    @Composable
    operator fun invoke(scope: L03, state: AsyncImageState2) {
        asyncImage(Modifier.fillMaxSize(), RectangleShape)
    }
}
