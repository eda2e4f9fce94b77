/*
 * Shows a full-size error callout that animates whenever the nullable error changes, drawing each
 * state through AnimatedErrorContent with the given padding and retry action.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AnimatedErrorCallout {

    @Composable
    fun showErrorCallout(
        error: Throwable?,
        onRetry: () -> Unit,
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(Dimens.calloutPadding)
    ) {
        // The error itself is the animation target, so the content lambda receives the state being
        // shown, which may be null.
        AnimatedContent(
            targetState = error,
            modifier = modifier.fillMaxSize(),
            transitionSpec = { CaseDispatchFunction(5)(this) as ContentTransform },
            label = "error_callout"
        ) {
            AnimatedErrorContent(
                contentPadding = contentPadding,
                onRetry = onRetry
            )(this, it)
        }
    }
}
