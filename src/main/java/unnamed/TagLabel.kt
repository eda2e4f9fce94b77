package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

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
    val backgroundColor = color.backgroundColor
    Row(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .padding(size.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = color.contentColor
        // Compact chips never show the icon, even when one is given.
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
private fun getColors(colorStyle: TagColor): TagColors = when (colorStyle) {
    // Each tag color maps to its own theme pair of background and content colors.
    TagColor.Default -> MaterialTheme.appColors.tagDefault
    TagColor.Red -> MaterialTheme.appColors.tagRed
    TagColor.Yellow -> MaterialTheme.appColors.tagYellow
    TagColor.Green -> MaterialTheme.appColors.tagGreen
    TagColor.Purple -> MaterialTheme.appColors.tagPurple
    TagColor.Grey -> MaterialTheme.appColors.tagGrey
}

@Composable
private fun getTextStyle(size: ChipSize): TextStyle = when (size) {
    // Compact and Default share the small label style; only Big uses the large one.
    ChipSize.Compact, ChipSize.Default -> MaterialTheme.appTypography.smallLabel
    ChipSize.Big -> MaterialTheme.appTypography.largeLabel
}
