/*
 * Draws a drawable resource as a purely decorative icon, tinted with the surrounding content color
 * and faded when the action is disabled.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class ActionIconContent(@param:DrawableRes private val iconRes: Int,
    private val enabled: Boolean ) {

    @Composable
    operator fun invoke() {
        val icon = painterResource(id = iconRes)
        // Disabled keeps the ambient color's hue and only lowers its alpha to the standard
        // disabled level.
        val contentTint = if (enabled) {
            LocalContentColor.current
        } else {
            LocalContentColor.current.copy(alpha = ContentAlpha.disabled)
        }
        // A null description leaves the icon without an accessibility label.
        Icon(
            painter = icon,
            tint = contentTint,
            contentDescription = null
        )
    }

}
