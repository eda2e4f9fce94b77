/*
 * Lays out one tappable row of a sheet in Compose: a single modifier chain takes the click and
 * dims the whole row, and inside it the icon, a label that fills the spare width and an optional
 * trailing text are centred vertically.
 */
@file:JvmName("ActionButton2")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * One row of an options sheet: icon, label and, where given, a progress text at the end. A
 * disabled row is dimmed and takes no clicks; a null tintColor keeps the content colour on the icon.
 */
@Composable
fun ActionButton(
    text: String,
    icon: Painter,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    progressText: String? = null,
    tintColor: Color? = null,
) {
    // clickable comes before padding, so the padded area also takes taps. alpha is applied last,
    // so it dims the icon and both texts together.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Dimens.sheetPadding, vertical = Dimens.smallSpacing)
            .alpha(if (enabled) 1f else 0.4f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = icon, contentDescription = null, tint = tintColor ?: LocalContentColor.current)
        Spacer(Modifier.width(Dimens.imageSpacing))
        // weight(1f) gives the label all the width that is left, which pushes the progress text to
        // the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyles2.body,
            color = MaterialTheme.colorScheme.onBackground,
        )
        if (progressText != null) {
            Text(text = progressText, style = TextStyles2.caption, color = MaterialTheme.colorScheme.onBackground)
        }
    }
}
