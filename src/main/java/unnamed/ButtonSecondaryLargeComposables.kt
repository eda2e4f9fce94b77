/*
 * Draws a large secondary-style button, choosing its form from which content is supplied. When
 * text is present it goes to ButtonInternal at the Large size and not full width, with the painter
 * as an optional icon. When only a painter is present, an icon-only filled icon button is drawn
 * from the same colors. When both are null, nothing is drawn.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import timber.log.Timber

/**
 * By default the disabled colors are the enabled container and content colors at 0.4 alpha. The
 * default interaction source is remembered, so the same instance survives recomposition.
 */
@Composable
fun ButtonSecondaryLarge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(Dimens.buttonCornerRadius),
    colors: ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = NextoryThemeDefaults.additionalColorScheme.buttonSecondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            disabledContainerColor = NextoryThemeDefaults.additionalColorScheme.buttonSecondaryContainer.copy(alpha = 0.4f),
            disabledContentColor = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.4f)
        ),
    contentDescription: String? = null,
    selected: Boolean = false,
    maxLines: Int = 1,
    loading: Boolean = false,
    iconPosition: IconPosition = IconPosition.Start,
    textStyle: TextStyle = run {
        // applyTheme is called before buttonLarge is read, each time this default is evaluated.
        AppTypography.applyTheme(MaterialTheme)
        TextStyles2.buttonLarge
    },
    onDispatch: (Any) -> Unit = {},
    testTag: String = "ButtonLarge",
    interactionSource: MutableInteractionSource = remember(::MutableInteractionSource)
) {
    // Text wins when both text and painter are given. The painter then becomes an icon placed by
    // iconPosition, and testTag is applied only in this branch.
    if (text != null) {
        ButtonInternal(
            text = text,
            icon = painter,
            onClick = onClick,
            isEnabled = enabled,
            colors = colors,
            iconPlacement = iconPosition,
            checked = selected,
            padding = maxLines,
            required = loading,
            isFullSize = false,
            textStyle = textStyle,
            buttonSize = ButtonSize.Large,
            modifier = modifier.withTestTag(testTag),
            shape = shape,
            interactionSource = interactionSource,
            onTextLayout = onDispatch
        )
    } else if (painter != null) {
        // Icon-only variant: reuse the button colors for the filled icon button
        PainterIconButton.render(
            painter,
            IconButtonDefaults.filledIconButtonColors(
                colors.containerColor,
                colors.contentColor,
                colors.disabledContainerColor,
                colors.disabledContentColor
            ),
            onClick,
            enabled,
            Dimens.largeButtonSize,
            Dimens.largeIconSize,
            modifier,
            contentDescription.orEmpty(),
            interactionSource
        )
    } else {
        // With neither text nor painter, no button is shown and onClick is never attached. Only a
        // debug message is logged.
        Timber.d("ButtonSecondaryLarge does not support both text and painter being null")
    }
}
