/*
 * Shows a small secondary button labelled with the given text that calls onClick, inside an
 * animated-visibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AnimatedVisibilityScope.AnimatedUndoButtonContent(onClick: () -> Unit, it: String) {
    // The fill is white at 10% alpha, a faint tint, and the text colour comes from the theme's
    // additional scheme.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.White.copy(alpha = 0.1f),
        contentColor = NextoryThemeDefaults.getAdditionalColorScheme().buttonContent,
    )

    ButtonSecondarySmall(
        onClick = onClick,
        text = it,
        colors = buttonColors
    )
}
