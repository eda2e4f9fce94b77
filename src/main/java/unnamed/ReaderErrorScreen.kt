package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-screen container that wraps [ReaderErrorContent] within a full-size [Surface].
 *
 * This component ensures that the error UI occupies the entire available screen space
 * while applying the current [MaterialTheme] styling for background and content colors.
 *
 * @param onRetry Callback invoked when the user requests a retry.
 * @param onClose Callback invoked when the user closes the error screen.
 */
@Composable
fun ReaderErrorScreen(
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // Full-size surface so the error UI covers the whole screen rather than sitting over the
    // reader content, with theme background and content colors applied to everything inside it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        // Passes the callbacks straight through; this wrapper adds no behavior of its own beyond
        // the surface.
        ReaderErrorContent(onRetry = onRetry, closeButtonContent = onClose)()
    }
}
