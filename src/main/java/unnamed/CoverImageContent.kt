package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CoverImageContent(
    private val shape: RoundedCornerShape,
) {
    @Composable
    operator fun invoke(scope: ImageContentScope, state: AsyncImageState2) {
        // The scope and the image state are ignored, so this content always draws only a full-size
        // placeholder clipped to the given shape.
        Placeholder(
            Modifier.fillMaxSize(),
            shape,
        )
    }
}
