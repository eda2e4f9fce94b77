package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.ui.graphics.RectangleShape

/**
 * Placeholder shown while the image of an ongoing product grid item loads.
 */
internal object ProductImageLoadingLambda {
	/**
	 * Fills the whole image slot with a rectangular placeholder so the layout keeps its size while
	 * loading.
	 */
	val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
		placeholder(true, Modifier.fillMaxSize(), RectangleShape)
	}
}
