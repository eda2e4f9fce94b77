/*
 * Lays out an information bottom sheet as a column: optional custom content on top, then a centred
 * title and message, a primary action button and, when a label is given, a secondary one. Title
 * and message use the same alignment and the same horizontal padding, which comes from the window
 * size class. Section gaps and element gaps set the spacing between blocks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign

/**
 * Top padding is sheetTopPadding when hasTopPadding is true, in place of the content padding's top
 * value. Bottom padding always comes from contentPadding, and no start or end padding is applied
 * at this level.
 */
@Composable
private fun BoxScope.InfoBottomSheetContent(
    windowSizeClass: WindowSizeClass,
    title: String,
    message: String,
    contentPadding: PaddingValues,
    primaryAction: ButtonVariant,
    primaryLabel: String,
    primaryIcon: Painter?,
    primaryText: String,
    primaryEnabled: Boolean,
    secondaryLabel: String?,
    secondaryText: String,
    secondaryEnabled: Boolean,
    textAlign: TextAlign,
    secondaryAction: ButtonVariant,
    primaryOnClick: () -> Unit,
    secondaryOnClick: () -> Unit,
    content: (@Composable () -> Unit)?,
    hasTopPadding: Boolean,
) = Column(
    modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .fillMaxWidth()
        .padding(
            top = run { if (hasTopPadding) sheetTopPadding else contentPadding.calculateTopPadding() },
            bottom = contentPadding.calculateBottomPadding(),
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Custom content, if any, sits above the spacer and title, and null draws nothing.
    content?.invoke()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Section gaps surround the title-and-message block, with an element gap between the title
        // and the message.
        Spacer(Modifier.height(sectionSpacing))

        // The horizontal inset comes from the window size class, so the text inset changes with
        // the window size.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass))
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = textAlign,
            style = TextStyles2.titleStyle
        )

        Spacer(Modifier.height(elementSpacing))

        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass))
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = textAlign,
            style = TextStyles2.bodyStyle
        )

        Spacer(Modifier.height(sectionSpacing))

        // The primary button is always drawn, and it is the only button that can carry a leading
        // icon.
        ActionButton(
            windowSizeClass = windowSizeClass,
            variant = primaryAction,
            label = primaryLabel,
            leadingIcon = primaryIcon,
            message = primaryText,
            enabled = primaryEnabled,
            onClick = primaryOnClick
        )

        // A null secondaryLabel drops both the secondary button and its spacer, so secondaryText,
        // secondaryAction and secondaryOnClick then go unused.
        secondaryLabel?.let { label ->
            Spacer(Modifier.height(elementSpacing))

            ActionButton(
                windowSizeClass = windowSizeClass,
                variant = secondaryAction,
                label = label,
                leadingIcon = null,
                message = secondaryText,
                enabled = secondaryEnabled,
                onClick = secondaryOnClick
            )
        }
    }
}
