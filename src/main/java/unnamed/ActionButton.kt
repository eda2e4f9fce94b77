/*
 * Draws a rounded, translucent white box that centers its content and acts as a button when
 * enabled. Its height and ripple radius both come from size, and any width must come from the
 * caller's modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun ActionButton(
    onClick: () -> Unit,
    selected: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier,
    size: Float,
    content: @Composable () -> Unit
) {
    // Remembered so the same interaction source, and the ripple state tied to it, persists across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The ripple is unbounded, so it can spread past the rounded shape; for example, size 48f
    // gives a box 48.dp tall and a ripple radius of 24.dp.
    Box(
        modifier = modifier
            .background(
                if (selected) {
                    // Selection raises the white overlay from 10% to 30% opacity; enabled does not
                    // affect the color.
                    Color.White.copy(alpha = 0.3f)
                } else {
                    Color.White.copy(alpha = 0.1f)
                },
                shape = RoundedCornerShape(Dimens.cornerRadius)
            )
            .height(size.dp)
            .clickable(
                onClick = onClick,
                enabled = enabled,
                indication = ripple(
                    bounded = false,
                    radius = (size / 2).dp
                ),
                interactionSource = interactionSource,
                role = Role.Button
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
