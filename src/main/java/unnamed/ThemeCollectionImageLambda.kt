/*
 * Image-loading slot content that fills all available space with a loading placeholder. It ignores
 * the scope and loading state it receives.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ThemeCollectionImageLambda {
    @Composable
internal operator fun invoke(
        scope: AsyncImageScope,
        state: ImageLoadingState
        ) {
            ImageLoadingPlaceholder(modifier = Modifier.fillMaxSize())
                                }
}
