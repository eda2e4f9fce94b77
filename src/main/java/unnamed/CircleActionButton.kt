/*
 * Draws round, borderless action buttons, each with an optional centered label of up to two lines
 * beneath it. CircleActionButton puts the caller's content inside a circular OutlinedButton in a
 * centered Column and picks highlighted or normal theme colors. ActionButtonText draws the label
 * and dims it when the button is disabled. SaveActionButton pairs a ProductHeartButton with the
 * same label styling and picks its text resource from the saved state.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * Default diameter of the circle, used when no buttonSize is given.
 */
val CircleSize: Dp = Dimens2.actionButtonSize

/**
 * Default inner padding of the button; it is also always used as the horizontal spacing around the
 * circle.
 */
val ContentPadding: Dp = Dimens2.actionButtonPadding

@Composable
fun CircleActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: Dp = CircleSize,
    buttonPadding: Dp = ContentPadding,
    label: String? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    tag: String? = null,
    content: @Composable () -> Unit,
) {
    // Highlighted buttons use the primary container pair; other buttons draw onSecondaryContainer
    // content over the theme's additional buttonContainer color.
    val color = if (highlighted) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSecondaryContainer
    val containerColor = if (highlighted) MaterialTheme.colorScheme.primaryContainer else NextoryThemeDefaults.getAdditionalColorScheme().buttonContainer
    // The disabled container is set to the enabled one, so a disabled button keeps its background.
    val colors = ButtonDefaults.outlinedButtonColors(
        contentColor = color,
        containerColor = containerColor,
        disabledContainerColor = containerColor,
    )

    // The test tag is added only when tag is non-null; otherwise the caller's modifier is used
    // unchanged.
    Column(
        modifier = tag?.let { modifier.withTestTag(it) } ?: modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val contentPadding = PaddingValues(buttonPadding)
        // Side padding uses ContentPadding, not buttonPadding, so the column is at least
        // buttonSize plus twice ContentPadding wide.
        val buttonModifier = Modifier.padding(horizontal = ContentPadding).size(buttonSize)
        // A zero-width transparent stroke hides the outline that OutlinedButton would otherwise
        // draw.
        val border = BorderStroke(0.dp, Color.Transparent)
        OutlinedButton(
            onClick = onClick,
            enabled = enabled,
            contentPadding = contentPadding,
            colors = colors,
            border = border,
            modifier = buttonModifier,
            shape = CircleShape,
            content = { content() },
        )
        // With a null label, only the circle is shown.
        if (label != null) {
            ActionButtonText(label, enabled)
        }
    }
}

@Composable
fun ActionButtonText(label: String, enabled: Boolean = true) {
    // A disabled label keeps the onBackground color at 40% alpha.
    val color = if (enabled) MaterialTheme.colorScheme.onBackground
    else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
    val style = MaterialTheme.textStyles.actionLabel

    // Fills the column width so that centered text wraps under the circle instead of widening it.
    Text(
        modifier = Modifier
            .padding(top = Dimens2.actionLabelTopPadding)
            .fillMaxWidth(),
        text = label,
        style = style,
        color = color,
        textAlign = TextAlign.Center,
        maxLines = 2,
    )
}

@Composable
fun SaveActionButton(
    isSaved: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    label: String? = null,
) {
    // Picks the label text from the saved state: the already-saved text if true, otherwise the
    // save-for-later text.
    val name = if (isSaved) R.string.bookcard_action_has_saved
    else R.string.bookcard_action_save_for_later
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label argument becomes only the click label for the heart button; the visible text
        // comes from the resource chosen above.
        ProductHeartButton(
            onClick = onClick,
            isLiked = isSaved,
            size = Dimens2.actionButtonSize,
            activeColor = NextoryThemeDefaults.getAdditionalColorScheme().buttonContainer,
            iconColor = MaterialTheme.colorScheme.onSecondaryContainer,
            onClickLabel = label,
        )
        // Called without enabled, so the label is always drawn at full opacity.
        ActionButtonText(stringResource(name))
    }
}
