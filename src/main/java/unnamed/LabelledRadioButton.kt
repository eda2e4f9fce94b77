/*
 * Shows a label next to a SwitchBox. The label is one line of end-aligned text, and when there is
 * no text a fixed-width spacer takes its place.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
private fun LabelledRadioButton(
    text: String?,
    selected: Boolean,
    checked: Boolean,
    contentDescription: (Boolean) -> Unit,
) {
    if (text != null) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = Dimens3.labelPadding),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = TextStyles2.label,
        )
    } else {
        Spacer(modifier = Modifier.width(Dimens3.labelSpacing))
    }

    // The checked flag is passed as onChanged. The trailing lambda calls contentDescription with
    // the current selected value.
    SwitchBox(
        selected = selected,
        onChanged = checked,
    ) { contentDescription(selected) }
}
