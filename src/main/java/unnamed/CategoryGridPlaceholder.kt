package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The placeholder ignores the load state, showing the same circular box for every state it is
 * called with.
 */
internal val categoryGridImagePlaceholder: @Composable SubcomposeImageScope.(ImageLoadState) -> Unit =
    @Composable {
        PlaceholderBox(
            modifier = Modifier.fillMaxSize(),
            shape = CircleShape
        )
    }
