/*
 * Ignores the image scope and load state and always draws a shimmering placeholder that fills the
 * slot, using the given rounded shape.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

class ProductCoverImage(
  private val shape: RoundedCornerShape,
) {
  @Composable
  operator fun invoke(
    scope: SubcomposeAsyncImageScope,
    state: AsyncImagePainter.State,
  ) {
    placeholder(
      shimmer = true,
      modifier = Modifier.fillMaxSize(),
      shape = shape,
    )
  }
}
