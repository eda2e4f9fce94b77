package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Image slot content that shows a placeholder filling all the available space.
 */
val FillMaxSizeImageContent: @Composable ImageSlotScope.(ImageLoadState) -> Unit = {
    ImagePlaceholder(Modifier.fillMaxSize())
}
