/*
 * Holds the inputs of a centered top app bar and draws the bar when invoked. containerAlpha fades
 * the title and the background colour together, so at 0 the bar is see-through and the title is
 * hidden.
 */
package unnamed

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

class HeroTopBarContent(
    val containerAlpha: Float,
    val title: String,
    val windowSizeClass: WindowSizeClass,
    val navigation: NavigationActionRef,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        CenterAlignedTopAppBar(
            title = { Text(text = title, modifier = Modifier.alpha(containerAlpha)) },
            navigationIcon = { HeroToolbarBackButton(windowSizeClass, navigation) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.background.copy(alpha = containerAlpha),
            ),
        )
    }
}
