/*
 * Draws a horizontal info box with an icon followed by text, centred vertically on a rounded
 * background taken from the app theme's info-box colour. The caller must pass a modifier, which
 * sets the box's size and placement before the clip and background are applied.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun InfoBox(
    painter: Painter,
    modifier: Modifier,
    text: String
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(AppTheme.colors.infoBoxBackground),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so only the text is announced by accessibility
        // services.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(
                start = Dimens2.iconStartPadding,
                top = Dimens2.textPadding,
                end = Dimens2.iconEndPadding,
                bottom = Dimens2.textPadding,
            ),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // The text's top and bottom padding reuses the icon start padding, and it has no start
        // padding because the icon's end padding already separates them.
        Text(
            modifier = Modifier.padding(
                top = Dimens2.iconStartPadding,
                end = Dimens2.textPadding,
                bottom = Dimens2.iconStartPadding,
            ),
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = AppTypography.typography.bodyMedium
        )
    }
}
