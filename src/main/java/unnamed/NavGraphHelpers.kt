/*
 * Navigation helpers for the profile screen. One function sends a NavController to ProfileRoute
 * with no extra options. The other registers ProfileRoute in a graph and draws ProfileContent,
 * passing the size class and both callbacks straight through.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Navigate to the profile screen.
 */
fun NavController.navigateToProfile() {
    navigate(route = ProfileRoute.INSTANCE, navOptions = null)
}

/**
 * Add profile composable to the navigation graph.
 */
fun NavGraphBuilder.profileComposable(
    windowSizeClass: WindowSizeClass,
    onNavigationIconClick: () -> Unit,
    onNavigateToBilling: (Any?) -> Unit
) {
    composable<ProfileRoute> {
        ProfileContent(
            windowSizeClass = windowSizeClass,
            onNavigationIconClick = onNavigationIconClick,
            onNavigateToBilling = onNavigateToBilling
        )
    }
}
