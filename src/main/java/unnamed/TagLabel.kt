/*
 * Renders a single-line tag chip whose colors, padding and text style depend on its TagColor and
 * ChipSize. getColors maps the color style to a background and content pair from the theme's
 * additional palette and packs each one as a Long. TagLabel turns these back into Compose colors
 * for the clipped rounded background, the optional tinted icon and the text.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TagLabel(
    colorStyle: TagColor,
    modifier: Modifier,
    size: ChipSize,
    icon: Painter?,
    text: String
) {
    val color = getColors(colorStyle)
    val shape = RoundedCornerShape(Dimens2.tagCornerRadius)
    // The Long holds the Color's packed value, so toULong gives back the same color that getColors
    // read.
    val backgroundColor = Color(color.background.toULong())
    Row(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .padding(size.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = Color(color.text.toULong())
        // Compact chips never show the icon, even when one is passed; other sizes tint it with the
        // text color.
        if (icon != null && size != ChipSize.Compact) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimens2.tagIconSpacing)
                    .size(Dimens2.tagIconSize),
                colorFilter = ColorFilter.tint(textColor)
            )
        }
        // The text stays on one line and ends with an ellipsis when it does not fit the width the
        // caller's modifier allows.
        Text(
            text = text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = getTextStyle(size)
        )
    }
}

@Composable
private fun getColors(colorStyle: TagColor): TagColors {
    // Each tag color takes a background/content pair of the theme's additional palette.
    val palette = NextoryThemeDefaults.additionalColorScheme
    val (background, content) = when (colorStyle) {
        TagColor.Default -> palette.chipColor to palette.tagContent
        TagColor.Red -> palette.newIssuesIconBackground to palette.newIssuesIconTint
        TagColor.Yellow -> palette.ongoingIconBackground to palette.ongoingIconTint
        TagColor.Green -> palette.completedIconBackground to palette.completedIconTint
        TagColor.Purple -> palette.customListIconBackground to palette.wantToReadIconTint
        TagColor.Grey -> palette.cardBackground to palette.textSecondary
    }
    // Color.value is the packed ULong; converting it to Long keeps all its bits, which TagLabel
    // reverses with toULong.
    return TagColors(background.value.toLong(), content.value.toLong())
}

/** Inner padding of a chip of this size. */
private val ChipSize.padding: PaddingValues
    get() = when (this) {
        // Compact uses 4dp on the sides and 2dp above and below; Default doubles these and Big
        // triples them.
        ChipSize.Compact -> PaddingValues(horizontal = 4.dp, vertical = 2.dp)
        ChipSize.Default -> PaddingValues(horizontal = 8.dp, vertical = 4.dp)
        ChipSize.Big -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    }

@Composable
private fun getTextStyle(size: ChipSize): TextStyle = when (size) {
    // Compact and Default share the small label style; only Big switches to the large label.
    ChipSize.Compact, ChipSize.Default -> MaterialTheme.appTypography.smallLabel
    ChipSize.Big -> MaterialTheme.appTypography.largeLabel
}
