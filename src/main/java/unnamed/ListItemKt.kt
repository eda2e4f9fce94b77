/*
 * Builds list rows in Compose: a general row composable with optional leading content, a label
 * column and optional trailing content, plus a settings-style overload that maps its title, value
 * and icons onto that row. ListItemArrow and ListItemIcon are small pieces for the trailing and
 * leading slots, and ListItemIcon's default tint repeats the row's own colour rule: onBackground,
 * dimmed to 38% alpha when disabled. Each row keeps one piece of state. The supporting text's
 * layout callback sets a remembered flag, and the Row reads that flag to choose its vertical
 * alignment, so the alignment only settles after a first layout pass.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * One row of a list: optional leading content, the label with an optional supporting line below
 * it, and optional trailing content. Once the supporting text wraps, the row aligns to the top.
 * A locked row takes no clicks and is drawn in the disabled colour.
 */
@Composable
fun ListItem(
    label: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    singleLine: Boolean = true,
    secondarySingleLine: Boolean = true,
    trailingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    horizontalPadding: Dp = Dimens3.Spacing.dp,
    verticalPadding: Dp = Dimens3.VerticalPadding.dp,
    locked: Boolean = false,
    selected: Boolean = false,
    enabled: Boolean = !locked,
    color: Color = MaterialTheme.colorScheme.onBackground.let { if (enabled) it else it.copy(alpha = 0.38f) },
    onClick: (() -> Unit)? = null,
    testTag: String = "",
    labelStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // The flag starts false, so the first frame is centred; it turns true only after the
    // supporting text is laid out, which recomposes the row with top alignment. Only the
    // supporting text writes it, so a label that wraps to two lines never changes alignment.
    val multiLine = remember { mutableStateOf(false) }
    // Selection is reported to accessibility even when the row has no click handler.
    var rowModifier = modifier.fillMaxWidth().semantics { this.selected = selected }
    // Without onClick the row has no click handling at all. With it, enabled false makes the row
    // ignore taps; locked affects this only through enabled's default.
    if (onClick != null) rowModifier = rowModifier.clickable(enabled = enabled, onClick = onClick)
    // Padding comes after clickable in the chain, so the padded area is part of the touch target.
    Row(
        rowModifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        Arrangement.spacedBy(Dimens3.Spacing.dp),
        if (multiLine.value) Alignment.Top else Alignment.CenterVertically,
    ) {
        leadingContent?.invoke()
        // weight(1f) gives the text column whatever width is left after the leading and trailing
        // content, so long text ellipsizes instead of pushing the trailing content off the row.
        Column(Modifier.weight(1f)) {
            // The caller's onTextLayout sees only the label's layout; the label allows 2 lines
            // when singleLine is false.
            Text(
                label, Modifier.testTag(testTag), color, maxLines = if (singleLine) 1 else 2,
                overflow = TextOverflow.Ellipsis, onTextLayout = onTextLayout, style = labelStyle,
            )
            if (supportingText != null) {
                // The test tag is built from the text itself, so supportingText "Off" gives
                // "ListItem_Off". When secondarySingleLine is true, maxLines 1 keeps lineCount at
                // 1 and the row stays centred.
                Text(
                    supportingText, Modifier.testTag("ListItem_$supportingText"), color,
                    maxLines = if (secondarySingleLine) 1 else 3, overflow = TextOverflow.Ellipsis,
                    onTextLayout = { multiLine.value = it.lineCount > 1 }, style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Trailing content comes after the weighted column, so it keeps its own width at the end
        // of the row.
        trailingContent?.invoke()
    }
}

/** The settings form of the row: [title], an optional [value] line, icons on either side. */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = trailingIcon,
    contentPadding: Dp = Dimens3.Spacing.dp,
    horizontalPadding: Dp = contentPadding,
    onClick: (() -> Unit)? = null,
) = ListItem(title, modifier, value, trailingContent = trailing, leadingContent = leadingIcon, horizontalPadding = horizontalPadding, onClick = onClick)

/** An optional one-line [text] followed by the right arrow. */
@Composable
fun ListItemArrow(modifier: Modifier = Modifier, text: String? = null) {
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        if (text != null) {
            Text(text, color = MaterialTheme.colorScheme.onBackground, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
        // The arrow is tinted onPrimary, while the text beside it uses onBackground.
        Icon(painterResource(R.drawable.ic_arrow_right_24), null, tint = MaterialTheme.colorScheme.onPrimary)
    }
}

/** A leading icon of a row, in [color] or else the row's text colour. */
@Composable
fun ListItemIcon(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true, color: Color? = null) {
    // A null color falls back to the same 38% dimming as the row's default text colour, so passing
    // the row's enabled value keeps the icon and text in step. A given color is used as it is,
    // even when enabled is false.
    Icon(painter, null, modifier, color ?: MaterialTheme.colorScheme.onBackground.let { if (enabled) it else it.copy(alpha = 0.38f) })
}
