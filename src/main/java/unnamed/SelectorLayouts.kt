/*
 * Builds a settings-style row: a ListItem whose trailing control is a Checkbox or, with
 * showAlternate, a Switch, optionally followed by a divider inset by the same horizontal padding.
 * Vertical padding starts at medium when a non-empty description exists and at small otherwise. It
 * can grow to medium once the label wraps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp

object SelectorLayouts {
    @Composable
    fun Selector(
        label: String,
        checked: Boolean,
        onCheckedChange: (toggled: Boolean) -> Unit,
        modifier: Modifier = Modifier,
        padding: Dp = Dimens.paddingLarge,
        icon: Painter? = null,
        showDivider: Boolean = true,
        description: String? = null,
        showAlternate: Boolean = false,
        enabled: Boolean = true,
        locked: Boolean = true,
        selected: Boolean = true,
        onClick: () -> Unit = {}
    ) {
        // Remembered without keys, so the first choice holds for this composition. A later change
        // to description does not reset it, and once onTextLayout raises it to medium it stays
        // there.
        var verticalPadding by remember {
            mutableStateOf(if (!description.isNullOrEmpty()) Dimens.paddingMedium else Dimens.paddingSmall)
        }
        // Only measured when there is no description and the item is not locked
        val onTextLayout: ((TextLayoutResult) -> Unit)? = remember {
            // Also remembered once. With a description the padding is already medium, and locked
            // rows (the default) skip measuring, so null turns the callback off. Example: no
            // description, unlocked, and the label lays out in two lines, so the padding becomes
            // medium.
            if (!description.isNullOrEmpty() || locked) {
                null
            } else {
                { result: TextLayoutResult ->
                    if (result.lineCount > 1) verticalPadding = Dimens.paddingMedium
                }
            }
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A row click calls onClick when showAlternate is set and otherwise calls
            // onCheckedChange(!checked), so in Switch mode only the Switch itself changes the
            // value.
            ListItem(
                label = label,
                supportingText = description,
                locked = locked,
                selected = selected,
                trailingContent = {
                    if (showAlternate) {
                        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
                    } else {
                        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
                    }
                },
                leadingContent = icon?.let { painter ->
                    { Icon(painter = painter, contentDescription = null) }
                },
                horizontalPadding = padding,
                verticalPadding = verticalPadding,
                onClick = {
                    if (showAlternate) onClick() else onCheckedChange(!checked)
                },
                onTextLayout = onTextLayout
            )
            if (showDivider) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = padding))
            }
        }
    }
}
