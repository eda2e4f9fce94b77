/*
 * Draws a small secondary button whose form depends on which of text and painter is given. With
 * text it delegates to ButtonInternal as a labelled small button. With only a painter it becomes a
 * filled icon button. With neither it draws nothing and only writes a debug log. Both drawn forms
 * share the click handler, enabled flag, colours and interaction source. By default the container
 * colour comes from the additional scheme and the content colour from the Material scheme, each at
 * 40% alpha when disabled.
 */
@file:JvmName("ButtonSecondarySmall")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import timber.log.Timber

/**
 * The colors and interactionSource defaults are evaluated during composition, so the theme is read
 * and the interaction source is remembered at the call site unless the caller passes its own.
 */
@Composable
@JvmName("buttonSecondarySmall")
fun ButtonSecondarySmall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(24.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = NextoryThemeDefaults.additionalColorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        disabledContainerColor = NextoryThemeDefaults.additionalColorScheme.secondaryContainer.copy(0.4f),
        disabledContentColor = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.4f)
    ),
    iconPosition: IconPosition = IconPosition.Start,
    contentDescription: String? = null,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    when {
        // Text takes priority: when both text and painter are set, the painter becomes the label's
        // icon at iconPosition, and contentDescription is not passed on.
        text != null -> {
            // ButtonInternal takes the line limit as its padding parameter; the label never shows
            // the loader and is not full size.
            ButtonInternal(
                text = text,
                icon = painter,
                onClick = onClick,
                isEnabled = enabled,
                colors = colors,
                iconPlacement = iconPosition,
                required = false,
                padding = maxLines,
                isFullSize = false,
                textStyle = TextStyles2.buttonSmall,
                buttonSize = ButtonSize.Small,
                modifier = modifier,
                shape = shape,
                interactionSource = interactionSource
            )
        }
        painter != null -> {
            // In the icon-only form, the four ButtonColors values are copied into icon-button
            // colours, and the button's size is set to Dimens.iconButtonSize with a Dimens.large
            // icon inside.
            FilledIconButton(
                onClick = onClick,
                modifier = modifier.size(Dimens.iconButtonSize),
                enabled = enabled,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = colors.containerColor,
                    contentColor = colors.contentColor,
                    disabledContainerColor = colors.disabledContainerColor,
                    disabledContentColor = colors.disabledContentColor
                ),
                interactionSource = interactionSource
            ) {
                Icon(
                    painter = painter,
                    contentDescription = contentDescription ?: "",
                    modifier = Modifier.size(Dimens.large)
                )
            }
        }
        else -> {
            // Nothing is composed in this case, so the caller's modifier and click handler have no
            // effect.
            Timber.d("ButtonSecondarySmall does not support both text and painter being null")
        }
    }
}
