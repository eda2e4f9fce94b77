/*
 * Draws a small tertiary button in one of two modes. If text is present, it draws a text button
 * through ButtonInternal, and the painter is passed along with it. If only a painter is given, it
 * draws an icon-only button. If neither is given, it only logs a warning and shows nothing. Both
 * modes take their colors from the same ButtonColors argument, so callers set one color scheme for
 * either mode.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import timber.log.Timber

/**
 * By default the content uses onBackground, and disabled content uses the same color at 0.4 alpha.
 * The default padding applies the small button padding on both axes.
 */
@Composable
fun ButtonTertiarySmall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(24.dp),
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = MaterialTheme.colorScheme.onBackground,
        disabledContentColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
    ),
    iconPosition: IconPosition = IconPosition.Start,
    contentDescription: String? = null,
    maxLines: Int = 1,
    contentPadding: PaddingValues = PaddingValues(Dimens3.smallButtonPadding, Dimens3.smallButtonPadding)
) {
    // Text takes precedence. When text is non-null, a painter supplied with it does not produce
    // the icon-only branch.
    if (text != null) {
        // The arguments are positional and must stay in ButtonInternal's parameter order. The
        // painter goes in with iconPosition, and the small text style and ButtonSize.Small fix the
        // button's size.
        ButtonInternal(
            text,
            painter,
            onClick,
            enabled,
            colors,
            iconPosition,
            false,
            maxLines,
            false,
            TextStyles2.buttonSmall,
            ButtonSize.Small,
            modifier,
            shape,
            true,
            contentPadding
        )
    } else if (painter != null) {
        // Copies the four container and content colors, for enabled and disabled states, from the
        // ButtonColors. This keeps an icon-only button the same color as the text variant.
        val iconColors = IconButtonDefaults.iconButtonColors(
            containerColor = colors.containerColor,
            contentColor = colors.contentColor,
            disabledContainerColor = colors.disabledContainerColor,
            disabledContentColor = colors.disabledContentColor
        )
        // The icon-only path takes its sizes from Dimens3 rather than from ButtonSize. Only this
        // branch uses contentDescription.
        PainterIconButton.render(
            painter = painter,
            colors = iconColors,
            onClick = onClick,
            enabled = enabled,
            buttonSize = Dimens3.smallButtonSize,
            iconSize = Dimens3.smallIconSize,
            modifier = modifier,
            contentDescription = contentDescription
        )
    } else {
        // With no text and no painter, nothing is composed. The call site gets no error, only this
        // log line.
        Timber.w("ButtonTertiarySmall does not support both text and painter being null")
    }
}
