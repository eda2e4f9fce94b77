package unnamed

import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Content shown by a subcomposed image: a placeholder filling the available space. */
object SubcomposeImageLambda {
    /**
     * The load state is ignored, so the same placeholder shows for every state.
     */
    val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
        placeholder(
            shimmer = true,
            modifier = Modifier.fillMaxSize()
        )
    }
}
