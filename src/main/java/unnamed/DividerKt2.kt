/*
 * Wraps the Material 3 dividers so both draw a 1 dp line in the theme's additional divider colour.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun HorizontalDivider(modifier: Modifier = Modifier) {
  val color = additionalColors().divider
  // The caller's modifier comes first, so fillMaxWidth is applied after any size the caller sets.
  androidx.compose.material3.HorizontalDivider(
    modifier = modifier.fillMaxWidth(),
    thickness = 1.dp,
    color = color
  )
}

@Composable
public fun VerticalDivider(modifier: Modifier = Modifier) {
  val color = additionalColors().divider
  // No thickness is passed here; the 1 dp width modifier sizes the line, and fillMaxHeight
  // stretches it to the parent's height.
  androidx.compose.material3.VerticalDivider(
    modifier = modifier.width(1.dp).fillMaxHeight(),
    color = color
  )
}
