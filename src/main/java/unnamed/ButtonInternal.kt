/*
 * Draws a Material3 button whose content padding, minimum height and icon size all come from
 * ButtonSize, with an optional icon before or after the label. The Button's own contentPadding is
 * zero, so only the inner Row applies padding, either customPadding or the computed value. When
 * required is true, LoaderButton replaces the label and icon with a spinner the size of the icon.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ButtonInternal(
    text: String,
    icon: Painter?,
    onClick: () -> Unit,
    isEnabled: Boolean,
    colors: ButtonColors,
    iconPlacement: IconPosition,
    required: Boolean,
    padding: Int,
    isFullSize: Boolean,
    textStyle: TextStyle,
    buttonSize: ButtonSize,
    modifier: Modifier,
    shape: Shape,
    checked: Boolean? = false,
    customPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Buttons with an icon keep less padding on the icon side.
    val contentPadding = if (icon != null) {
        // Values are start, top, end, bottom. A small button with a start icon gets spacingXs
        // before the icon and spacingM after the label.
        when (buttonSize) {
            ButtonSize.Small -> when (iconPlacement) {
                IconPosition.Start -> PaddingValues(Dimens.spacingXs, Dimens.spacingXxs, Dimens.spacingM, Dimens.spacingXxs)
                IconPosition.End -> PaddingValues(Dimens.spacingS, Dimens.spacingXxs, Dimens.spacingXs, Dimens.spacingXxs)
            }
            // Large buttons follow the small case with spacingS on the icon side, spacingL on the
            // label side and spacingXs top and bottom.
            ButtonSize.Large -> when (iconPlacement) {
                IconPosition.Start -> PaddingValues(Dimens.spacingS, Dimens.spacingXs, Dimens.spacingL, Dimens.spacingXs)
                IconPosition.End -> PaddingValues(Dimens.spacingL, Dimens.spacingXs, Dimens.spacingS, Dimens.spacingXs)
            }
        }
    } else {
        // Without an icon the padding is symmetric. For example, Small gives spacingS on both
        // sides and spacingXxs top and bottom.
        PaddingValues(
            horizontal = when (buttonSize) {
                ButtonSize.Small -> Dimens.spacingS
                ButtonSize.Large -> Dimens.spacingL
            },
            vertical = when (buttonSize) {
                ButtonSize.Small -> Dimens.spacingXxs
                ButtonSize.Large -> Dimens.spacingXs
            },
        )
    }
    val minHeight = when (buttonSize) {
        ButtonSize.Small -> Dimens.buttonHeightSmall
        ButtonSize.Large -> Dimens.buttonHeightLarge
    }
    val iconSize = when (buttonSize) {
        ButtonSize.Small -> Dimens.iconSizeSmall
        ButtonSize.Large -> Dimens.iconSizeLarge
    }
    // The loader gets no inset because contentPadding is zero. widthIn caps every button at
    // buttonMaxWidth, and a full-size button has the same minimum, which fixes its width.
    Button(
        onClick = onClick,
        // Full-size buttons take the maximum button width.
        modifier = modifier
            .heightIn(min = minHeight)
            .widthIn(min = if (isFullSize) Dimens.buttonMaxWidth else 0.dp, max = Dimens.buttonMaxWidth),
        enabled = isEnabled,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
    ) {
        // The loader path still passes onClick and isEnabled to Button, so whether it can be
        // clicked still depends on isEnabled.
        if (required) {
            LoaderButton(iconSize)
        } else {
            Row(
                modifier = Modifier.padding(customPadding ?: contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null && iconPlacement == IconPosition.Start) {
                    IconForButton(icon, iconSize)
                }
                // When checked is true the label gets a non-filling weight, so a long text wraps
                // instead of pushing an end icon out of the row. The padding argument is used as
                // maxLines.
                Text(
                    text = text,
                    modifier = if (checked == true) Modifier.weight(1f, fill = false) else Modifier,
                    maxLines = padding,
                    onTextLayout = onTextLayout,
                    style = textStyle,
                )
                if (icon != null && iconPlacement == IconPosition.End) {
                    IconForButton(icon, iconSize)
                }
            }
        }
    }
}

/**
 * A null contentDescription makes the icon decorative, so the label is the button's accessible
 * text.
 */
@Composable
fun IconForButton(painter: Painter, size: Dp) {
    Icon(painter = painter, contentDescription = null, modifier = Modifier.size(size))
}

/**
 * The modifier is typed Modifier.Companion, so only the bare Modifier fits. The indicator takes
 * LocalContentColor, so it matches the button's content color.
 */
@Composable
fun LoaderButton(size: Dp, modifier: Modifier.Companion = Modifier) {
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier.size(size), LocalContentColor.current, Dimens.loaderStrokeWidth)
    }
}
