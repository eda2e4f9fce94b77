package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * A progress indicator that fills the async image area.
 */
internal object ThemeCollectionLoadingIndicator {
    /**
     * The scope and state parameters are unused; the indicator looks the same for every state.
     */
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        // The bare spinner, not centred in a box, because fillMaxSize already spans the image area.
        LoaderComponents.Loader(modifier = Modifier.fillMaxSize())
    }
}
