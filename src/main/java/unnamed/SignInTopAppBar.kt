/*
 * Draws a centred top app bar with no title on the theme's background colour. Its horizontal
 * padding depends on the window size class, and a back button appears only while isExpanded is
 * false.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignInTopAppBar(
    windowSizeClass: WindowSizeClass,
    isExpanded: Boolean,
    onBackClick: () -> Unit
) {
    CenterAlignedTopAppBar(
        title = { },
        navigationIcon = { SignInNavigationIcon(isExpanded, onBackClick) },
        modifier = Modifier
            .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background
        )
    )
}

/** The back icon of the sign-in bar; it is left out while the sign-in is running. */
@Composable
private fun SignInNavigationIcon(isExpanded: Boolean, onBackClick: () -> Unit) {
    // When isExpanded is true the navigation slot stays empty, so onBackClick cannot be triggered
    // from this bar.
    if (!isExpanded) {
        BackButton(onBackClick)
    }
}
