/*
 * Shows or hides an undo button with a fade animation driven by isVisible. The click handler and a
 * localized content description are passed to AnimatedUndoButtonContent.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun AnimatedUndoButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isVisible: Boolean,
) {
    // The description is resolved once, during composition, outside the animated content, and the
    // content lambda captures it.
    val contentDescription = stringResource(R.string.nx5_0_quick_wins_player_action_undo)
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
        // Slow fade in, near-instant fade out
        enter = fadeIn(animationSpec = spring(stiffness = 50f)),
        exit = fadeOut(animationSpec = spring(stiffness = 10000f)),
        content = { AnimatedUndoButtonContent(onClick, contentDescription) },
    )
}
