package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Shown as the image's loading or fallback content; a rectangle so it fills the item edge to edge.
 */
val TopListItemLambda: @Composable AsyncImageScope.(AsyncImageState2) -> Unit = {
    val shape = RectangleShape
    CircleImagePlaceholder(Modifier.fillMaxSize(), shape)
}
