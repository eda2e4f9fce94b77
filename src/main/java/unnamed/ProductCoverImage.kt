package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Cover slot that always draws the placeholder filling its parent, using the given shape.
 */
class ProductCoverImage(
  private val shape: RoundedCornerShape,
) {
  @Composable
  operator fun invoke(
    scope: L03,
    state: um,
  ) {
    CoverPlaceholder(
      modifier = Modifier.fillMaxSize(),
      shape = shape,
    )
  }
}
