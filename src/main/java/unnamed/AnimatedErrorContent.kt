/*
 * Fills the animated-content slot with a full-size box and, only when an error is present, shows
 * the error callout with the retry callback. The callout is aligned bottom-center on its own,
 * overriding the box's top-start default.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AnimatedErrorContent(
    private val contentPadding: PaddingValues,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, error: Throwable?) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // A null error still leaves an empty full-size box in the slot.
            error?.let {
                // The composer and a zero change mask are passed explicitly.
                ErrorCalloutKt.ErrorCallout(
                    it,
                    onRetry,
                    Modifier
                        .padding(contentPadding)
                        .align(Alignment.BottomCenter),
                    null,
                    currentComposer,
                    0
                )
            }
        }
    }
}
