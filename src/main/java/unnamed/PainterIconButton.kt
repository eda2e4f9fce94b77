/*
 * Draws a clickable icon from a Painter: the caller sizes the touch target and the icon
 * separately, and colors, enabled state, click handling and interaction source go straight to
 * Material 3's IconButton.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** The icon-only form of the app's buttons: the painter at iconSize inside a button of buttonSize. */
object PainterIconButton {
    /**
     * JvmName pins the name seen from Java to render.
     */
    @Composable
    @JvmName("render")
    fun render(
        painter: Painter,
        colors: IconButtonColors,
        onClick: () -> Unit,
        enabled: Boolean,
        buttonSize: Dp,
        iconSize: Dp,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        interactionSource: MutableInteractionSource? = null,
    ) {
        // enabled and colors reach IconButton together, so the disabled colors of the given
        // IconButtonColors show whenever enabled is false.
        IconButton(
            onClick = onClick,
            modifier = modifier.size(buttonSize),
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
        ) {
            // A fresh Modifier sizes the icon, so the caller's modifier shapes only the button; a
            // null contentDescription leaves the icon without a spoken label.
            Icon(painter = painter, contentDescription = contentDescription, modifier = Modifier.size(iconSize))
        }
    }
}
