/*
 * Renders a large tertiary-style button whose form depends on the content given. Text produces a
 * text button through ButtonInternal, with the optional painter as its icon. A painter alone
 * produces an icon-only button. The passed ButtonColors feed both paths and are converted to icon
 * button colors for the icon-only one. When neither is given, nothing is drawn and only a debug
 * log line is written.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import timber.log.Timber

@Composable
fun ButtonTertiaryLarge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    colors: ButtonColors =
        ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.onBackground,
            disabledContentColor = MaterialTheme.colorScheme.onBackground.copy(alpha = .4f),
        ),
    enabled: Boolean = true,
    painter: Painter? = null,
    maxLines: Int = 1,
    fillWidth: Boolean = false,
    loading: Boolean = false,
    shape: RoundedCornerShape = RoundedCornerShape(Dimens.d),
    iconPosition: IconPosition = IconPosition.Start,
    contentDescription: String? = null,
) {
    // Branch order matters: when both text and painter are set, the text branch wins and the
    // painter becomes its icon.
    when {
        text != null -> {
            ButtonInternal(
                text = text,
                icon = painter,
                buttonSize = ButtonSize.Large,
                onClick = onClick,
                isEnabled = enabled,
                colors = colors,
                iconPlacement = iconPosition,
                required = loading,
                textStyle = TextStyles2.buttonLarge,
                isFullSize = fillWidth,
                padding = maxLines,
                shape = shape,
                modifier = modifier,
                checked = true,
            )
        }
        // On the icon-only path, shape, loading, maxLines, fillWidth and iconPosition are not
        // used, and contentDescription applies only to this branch.
        painter != null -> {
            PainterIconButton.render(
                painter = painter,
                onClick = onClick,
                enabled = enabled,
                colors =
                    IconButtonDefaults.iconButtonColors(
                        containerColor = colors.containerColor,
                        contentColor = colors.contentColor,
                        disabledContainerColor = colors.disabledContainerColor,
                        disabledContentColor = colors.disabledContentColor,
                    ),
                buttonSize = Dimens.k,
                iconSize = Dimens.h,
                contentDescription = contentDescription,
                modifier = modifier,
            )
        }
        else -> {
            // With no text and no painter the composable emits no UI, so callers get an empty
            // slot.
            Timber.d("ButtonTertiaryLarge does not support both text and painter being null")
        }
    }
}
