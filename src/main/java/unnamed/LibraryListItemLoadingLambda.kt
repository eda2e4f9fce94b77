/*
 * Loading slot for a subcompose async image: it fills all available space with placeholder, and it
 * ignores the scope and painter state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

@Composable
fun LibraryListItemLoading(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
    placeholder(true, Modifier.fillMaxSize())
}
