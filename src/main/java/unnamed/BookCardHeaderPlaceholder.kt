/*
 * Provides a fixed placeholder for a book card header image through a four-argument composable
 * provider.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BookCardHeaderPlaceholder : ComposableProvider4<ImageLoadingScope, AsyncImageState, Composer?, Int> {
    @Composable
    override fun invoke(
        scope: ImageLoadingScope,
        state: AsyncImageState,
        composer: Composer?,
        changed: Int
    ) {
        // Scope, state and changed flags are ignored, so every call draws the same full-size
        // placeholder.
        PlaceholderImage(
            modifier = Modifier.fillMaxSize(),
        )
    }
}
