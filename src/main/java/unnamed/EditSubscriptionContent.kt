/*
 * Fills the space below the top inset and shows a centred loader while the state string is still
 * null.
 */
package unnamed

import unnamed.LoaderComponents.Loader
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun EditSubscriptionContent(uiState: String?, paddingValues: PaddingValues) {
    // Only the top inset of paddingValues is applied; the bottom and side values are ignored.
    Box(
        modifier = Modifier
            .padding(
                top = paddingValues.calculateTopPadding()
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        when (uiState == null) {
            true -> Loader()
            else -> {}
        }
    }
}
