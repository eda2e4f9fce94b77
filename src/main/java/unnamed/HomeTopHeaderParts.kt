/*
 * Draws the home top header's trailing icons as a row of two icon buttons, search first and then
 * settings, each calling its own click callback.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

/** The home top header's trailing icons (HomeCardTopHeader.java): search and settings, as HomeCardContent's title row. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomeTopHeaderActions(userState: ProfileViewState, onSearchClick: () -> Unit, onSettingsClick: () -> Unit) {
    Row {
        IconButton(onSearchClick) { Icon(Icons.Default.Search, null) }
        IconButton(onSettingsClick) { Icon(Icons.Default.Settings, null) }
    }
}
