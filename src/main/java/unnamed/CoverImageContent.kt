/*
 * Renders the placeholder for a cover image slot. It ignores both the scope and the painter state,
 * and always calls placeholder with true, a fill-max-size modifier and the stored rounded shape.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

internal class CoverImageContent(
    private val shape: RoundedCornerShape,
) {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        placeholder(
            true,
            Modifier.fillMaxSize(),
            shape,
        )
    }
}
