/*
 * Acts as a loading slot for a subcompose async image: it calls placeholder to fill all available
 * space and ignores both scope and state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

@Composable
fun BottomSheetHeaderLoading(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
    placeholder(true, Modifier.fillMaxSize())
}
