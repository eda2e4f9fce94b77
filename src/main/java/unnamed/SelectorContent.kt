/*
 * Shows a lock icon in place of the switch when locked; otherwise shows a switch that reflects
 * selected and reports toggles through onClick.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

@Composable
private fun SelectorContent(locked: Boolean, selected: Boolean, onClick: (Boolean) -> Unit, enabled: Boolean) {
  if (locked) {
    // The icon is decorative, so a null contentDescription keeps it out of accessibility, and only
    // its end padding is nonzero.
    Icon(
      painter = painterResource(id = R.drawable.ic_lock_16),
      modifier = Modifier
        .padding(
          start = 0.dp,
          top = 0.dp,
          end = Dimens2.iconEndPadding,
          bottom = 0.dp,
        )
        .height(Dimens2.iconSize),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onSurface,
    )
  } else {
    // enabled affects only the switch, so a locked row ignores both enabled and selected.
    NxSwitch(checked = selected, onCheckedChange = onClick, enabled = enabled)
  }
}
