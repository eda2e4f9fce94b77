package unnamed

import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Placeholder shown while the image on the create review screen loads.
 */
internal object ReviewImageLoadingLambda {
	/**
	 * Fills the whole image slot with a rectangular placeholder so the layout keeps its size while
	 * loading.
	 */
	val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
		placeholder(true, Modifier.fillMaxSize(), RectangleShape)
	}
}
