/*
 * Draws a round, clickable icon button and dims the icon when it is disabled. The touch area is at
 * least the minimum button size, and an unbounded ripple as wide as that area shows presses. The
 * outer Box handles size, clipping and clicks. The inner content reads the alpha that is provided
 * around it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Composable
fun AudioControlButton(modifier: Modifier, onClick: () -> Unit, iconRes: Int, contentDescriptionRes: Int, iconSize: Dp, enabled: Boolean) {
    // The touch target never gets smaller than the minimum button size
    val buttonSize = maxOf(iconSize, Dimens3.minimumButtonSize)
    // remember keeps one interaction source across recompositions, so the ripple state of an
    // ongoing press is not lost when the button recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // When enabled, the icon keeps whatever alpha the caller already provides. When disabled, it
    // switches to ContentAlpha.disabled.
    val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
    // The ripple radius is half of buttonSize, so it spans the whole touch circle. An icon larger
    // than the minimum sets that size itself. With enabled false, clickable ignores taps but still
    // reports the Button role.
    Box(
        modifier = modifier
            .size(buttonSize)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = buttonSize / 2),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The alpha is provided only to the icon inside. Icon's default tint reads
        // LocalContentAlpha, which is how the disabled dimming reaches it.
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
            AudioControlButtonContent(iconRes, contentDescriptionRes, iconSize)
        }
    }
}

/** The icon drawn in the button; it takes its tint and alpha from the content locals. */
@Composable
private fun AudioControlButtonContent(iconRes: Int, contentDescriptionRes: Int, iconSize: Dp) {
    // The icon is drawn at iconSize, not buttonSize, so it stays centred inside a larger touch
    // area.
    Icon(painterResource(iconRes), stringResource(contentDescriptionRes), Modifier.size(iconSize))
}
