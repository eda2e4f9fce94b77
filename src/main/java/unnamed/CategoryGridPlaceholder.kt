/*
 * Provides the image placeholder used by the category grid's asynchronous images. It is a
 * composable lambda that runs in the image's subcomposition scope and draws a shimmering circle
 * filling the image slot.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

/**
 * The painter state argument is not read, so the same placeholder is drawn whatever state the
 * image load is in.
 */
internal val categoryGridImagePlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit =
    @Composable {
        placeholder(
            shimmer = true,
            modifier = Modifier.fillMaxSize(),
            shape = CircleShape
        )
    }
