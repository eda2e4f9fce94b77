/*
 * Provides Coil subcompose content that calls placeholder with shimmer on, filling all available
 * space, for every painter state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

object AuthPwFieldColumn {

    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(it: AsyncImagePainter.State) {
        placeholder(shimmer = true, modifier = Modifier.fillMaxSize())
    }
}
