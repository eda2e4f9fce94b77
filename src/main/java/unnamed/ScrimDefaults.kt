/*
 * Holds a black scrim colour at 30% opacity and the default scrim style.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ScrimDefaults {
    val scrimColor = Color(0f, 0f, 0f, 0.3f)
    val scrimDefault = ScrimStyle.Default
}
