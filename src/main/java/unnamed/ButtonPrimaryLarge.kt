package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

/**
 * Large primary (filled) button: a text with an optional leading icon, or an icon alone. While
 * loading it shows a spinner and takes no clicks.
 */
@Composable
fun ButtonPrimaryLarge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    icon: Painter? = null,
    maxLines: Int = 1,
    isLoading: Boolean = false,
    testTag: String = "ButtonLarge",
) {
    Button(
        onClick = onClick,
        modifier = (if (fullWidth) modifier.fillMaxWidth() else modifier).withTestTag(testTag),
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(Dimens.buttonCornerRadius),
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(Dimens.largeIconSize), LocalContentColor.current, Dimens.loaderStrokeWidth)
        } else {
            val leading = icon ?: painter
            if (leading != null) {
                Icon(leading, contentDescription = null, modifier = Modifier.size(Dimens.largeIconSize))
                if (text != null) Spacer(Modifier.width(Dimens.spacingS))
            }
            if (text != null) {
                Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * Tags the element for UI tests (Modifier.testTag); the buttons and several screens tag their
 * elements with it. Kept in this file so the knot's file list, which goes by class names, takes it in.
 */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
