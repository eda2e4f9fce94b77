package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

internal object AsyncImageLoadingSlot {

    /**
     * Loading state draws a full-size rectangular placeholder; scope and state are not read here.
     */
    @Composable
    operator fun invoke(scope: AsyncImageScope, state: AsyncImageState) {
        CircleImagePlaceholder(
            modifier = Modifier.fillMaxSize(),
            shape = RectangleShape
        )
    }
}
