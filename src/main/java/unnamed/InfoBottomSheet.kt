/*
 * Shows an informational bottom sheet with an optional header, a title, a message, a primary
 * action button and, when a label is given, a second action button. Both buttons go through
 * ActionButton, which maps a ButtonVariant onto one of three large button composables and adds
 * alignment and padding that depend on the window size. Each button's loading flag and click
 * callback are passed through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign

/**
 * Renders one action button in the style chosen by variant; testTag reaches each variant
 * differently, as a parameter for primary and through withTestTag on the modifier for the other
 * two.
 */
@Composable
private fun ColumnScope.ActionButton(
    windowSizeClass: WindowSizeClass,
    variant: ButtonVariant,
    text: String,
    icon: Painter?,
    testTag: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Compact windows get Dimens.compactPadding on both sides, and all other window sizes get
    // Dimens.widePadding.
    val modifier = Modifier.align(Alignment.CenterHorizontally)
        .padding(horizontal = if (WindowSizeUtils.isCompact(windowSizeClass)) Dimens.compactPadding else Dimens.widePadding)
    when (variant) {
        ButtonVariant.Primary -> {
            ButtonPrimaryLarge(
                onClick = onClick, modifier = modifier, text = text, icon = icon, isLoading = isLoading, testTag = testTag
            )
        }

        ButtonVariant.Secondary -> {
            ButtonSecondaryLarge(
                onClick = onClick, text = text, painter = icon, modifier = modifier.withTestTag(testTag), loading = isLoading
            )
        }

        // The tertiary button is neither centered nor padded.
        ButtonVariant.Tertiary -> {
            // No icon is passed here, so any icon given together with the tertiary variant is not
            // shown.
            ButtonTertiaryLarge(
                onClick = onClick, modifier = Modifier.withTestTag(testTag), text = text, loading = isLoading
            )
        }
    }
}

@Composable
public fun InfoBottomSheet(
    title: String,
    message: String,
    buttonLabel: String,
    windowSizeClass: WindowSizeClass,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    headerContent: (@Composable () -> Unit)? = null,
    onSecondaryAction: () -> Unit = {},
    primaryButtonVariant: ButtonVariant = ButtonVariant.Primary,
    secondaryButtonVariant: ButtonVariant = ButtonVariant.Tertiary,
    secondaryButtonLabel: String? = null,
    buttonIcon: Painter? = null,
    buttonTestTag: String = "",
    isLoading: Boolean = false,
    isSecondaryLoading: Boolean = false,
    messageAlign: TextAlign = TextAlign.Start,
    secondaryButtonTestTag: String = "",
    showHeader: Boolean = false
) {
    BottomSheet(modifier = modifier.withTestTag("InAppBottomSheet")) {
        Column(Modifier.fillMaxWidth()) {
            // The header appears only when showHeader is true and headerContent is non-null;
            // setting either one alone shows nothing.
            if (showHeader) {
                headerContent?.invoke()
            }
            Text(title)
            Text(message, textAlign = messageAlign)
            ActionButton(windowSizeClass, primaryButtonVariant, buttonLabel, buttonIcon, buttonTestTag, isLoading, onAction)
            // The secondary button exists only when secondaryButtonLabel is non-null; it never
            // gets an icon and by default uses the tertiary style with a no-op callback.
            secondaryButtonLabel?.let {
                ActionButton(windowSizeClass, secondaryButtonVariant, it, null, secondaryButtonTestTag, isSecondaryLoading, onSecondaryAction)
            }
        }
    }
}
