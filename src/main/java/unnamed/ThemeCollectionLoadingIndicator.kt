package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A progress indicator that fills the async image area.
 */
internal object ThemeCollectionLoadingIndicator {
    /**
     * The scope and state parameters are unused; the indicator looks the same for every state.
     */
    @Composable
    operator fun invoke(scope: L03, state: um) {
        // isCentered is false because fillMaxSize already spans the image area.
        CircularProgressIndicator(modifier = Modifier.fillMaxSize(), isCentered = false)
    }
}
