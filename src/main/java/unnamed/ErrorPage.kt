/*
 * Shows a full-screen error page on the theme background color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ErrorPage(onRetry: () -> Unit, onSkip: () -> Unit) {
    Surface(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        // Skip is passed as the primary action and retry as the secondary one.
        ErrorPageContent(primaryAction = onSkip, secondaryAction = onRetry)
    }
}
