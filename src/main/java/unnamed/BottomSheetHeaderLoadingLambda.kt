package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The scope and state are not used; the placeholder always fills its bounds.
 */
@Composable
fun BottomSheetHeaderLoading(scope: AsyncImageScope, state: AsyncImageState) {
    LoadingPlaceholder(Modifier.fillMaxSize())
}
