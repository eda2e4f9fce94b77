package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fills the slot with a circular image, for round category tiles.
 */
object CategoryGridItemPlaceholder {
    @Composable
    operator fun invoke(scope: L03, state: AsyncImageState2) {
        asyncImage(Modifier.fillMaxSize(), CircleShape)
    }
}
