/*
 * Supplies a Coil SubcomposeAsyncImage slot that, for any painter state, calls placeholder with
 * true, filling the available space with a rectangular shape.
 */
package unnamed

import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

val TopListItemLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
    val shape = RectangleShape
    placeholder(true, Modifier.fillMaxSize(), shape)
}
