package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A label followed by a switch, centred vertically in one row. When disabled is true the switch
 * ignores taps but still shows the checked state.
 */
@Composable
internal fun LibrarySwitchFilter(
    checked: Boolean,
    disabled: Boolean,
    label: String,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = Dimens.rowVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(end = Dimens.labelEndPadding),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.textStyles.label,
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = !disabled,
            colors = if (disabled) {
                SwitchDefaults.colors(
                    disabledCheckedThumbColor = AppThemeDefaults.darkColorScheme.onPrimary,
                    disabledCheckedTrackColor = MaterialTheme.colorScheme.primary,
                )
            } else {
                SwitchDefaults.colors(
                    checkedThumbColor = AppThemeDefaults.darkColorScheme.onPrimary,
                )
            },
        )
    }
}
