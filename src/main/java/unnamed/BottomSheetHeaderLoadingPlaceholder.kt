package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State

/**
 * Loading slot for the bottom sheet header image; fills the whole image area and ignores the
 * loading state.
 */
@Composable
fun SubcomposeAsyncImageScope.BottomSheetHeaderLoadingPlaceholder(state: State.Loading) {
    AsyncImagePlaceholder(
        modifier = Modifier.fillMaxSize()
    )
}
