package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object KidFormatsSubcomposeImageLambda {

    /**
     * Shows only the loading placeholder filling its bounds; the state passed in is not read.
     */
    @Composable
    operator fun L03.invoke(state: wm) {
        LoadingPlaceholder(
            modifier = Modifier
                .fillMaxSize()
        )
    }
}
