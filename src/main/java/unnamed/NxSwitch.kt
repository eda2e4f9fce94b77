/*
 * Wraps the Material 3 switch with colours from the app's additional colour scheme for the thumb
 * and for the unchecked track and border, while the checked track keeps the Material default.
 * Disabled states reuse those colours at 30% alpha, with the theme's primary and outline colours
 * used for the disabled checked track and the disabled unchecked border.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NxSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val additionalColors = NextoryThemeDefaults.getAdditionalColorScheme()
    
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = additionalColors.thumb,
            uncheckedThumbColor = additionalColors.thumb,
            uncheckedTrackColor = additionalColors.uncheckedTrack,
            uncheckedBorderColor = additionalColors.uncheckedBorder,
            
            // Disabled states use the colors at 30% alpha
            disabledCheckedThumbColor = additionalColors.thumb.copy(alpha = 0.3f),
            disabledCheckedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
            disabledUncheckedThumbColor = additionalColors.thumb.copy(alpha = 0.3f),
            disabledUncheckedTrackColor = additionalColors.mutedTrack.copy(alpha = 0.3f),
            disabledUncheckedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
        )
    )
}
