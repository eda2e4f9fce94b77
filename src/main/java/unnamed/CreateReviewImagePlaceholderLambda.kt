package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object CreateReviewImagePlaceholderLambda {

    /**
     * Fills the image slot with a rectangular placeholder for every loading state.
     */
    val content: @Composable ImageSlotScope.(ImageLoadingState) -> Unit = {
        PlaceholderBox(modifier = Modifier.fillMaxSize(), shape = RectangleShape)
    }
}
