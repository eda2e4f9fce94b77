package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Content shown by a subcomposed image: a placeholder filling the available space. */
object SubcomposeImageLambda {
    /**
     * The load state is ignored, so the same placeholder shows for every state.
     */
    val content: @Composable SubcomposeImageScope.(ImageLoadState) -> Unit = {
        ImagePlaceholder(
            modifier = Modifier.fillMaxSize()
        )
    }
}
