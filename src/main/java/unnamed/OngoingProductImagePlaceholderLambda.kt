package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

internal object OngoingProductImagePlaceholderLambda {

    /**
     * Fills the image slot with a rectangular placeholder for every error state.
     */
    val content: @Composable ImageSlotScope.(ImageErrorState) -> Unit = {
        PlaceholderBox(modifier = Modifier.fillMaxSize(), shape = RectangleShape)
    }
}
