/*
 * Fills a Coil subcompose image slot with a shimmering placeholder that covers the whole slot and
 * looks the same for every painter state passed in.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

internal object KidFormatsSubcomposeImageLambda {

    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(state: AsyncImagePainter.State) {
        placeholder(
            shimmer = true,
            modifier = Modifier
                .fillMaxSize()
        )
    }
}
