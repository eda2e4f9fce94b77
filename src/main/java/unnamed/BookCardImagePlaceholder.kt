package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a full-size loading placeholder while the async image has not resolved. The state argument
 * is ignored.
 */
object AuthPwFieldColumn {

    @Composable
    operator fun RealSubcomposeAsyncImageScope.invoke(it: AsyncImageState) {
        LoadingPlaceholder(modifier = Modifier.fillMaxSize())
    }
}
