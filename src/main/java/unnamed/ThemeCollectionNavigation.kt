/*
 * Navigates to the theme collection destination by its typed route, and registers that destination
 * to render the theme collection screen with the given window size and callbacks.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavController.navigateToThemeCollection(themeId: Int) {
    navigate(ThemeCollectionRoute(themeId))
}

fun NavGraphBuilder.addThemeCollectionDestination(
    windowSizeClass: WindowSizeClass,
    navigationActionRef: NavigationActionRef,
    intCallback: IntCallback,
    navCallbacks: NavCallbacks,
) {

    // The back stack entry is ignored, so themeId is not read from it here.
    composable<ThemeCollectionRoute> { _ ->
        ThemeCollectionScreens.ThemeCollectionRoute(
            navigationActionRef, intCallback, navCallbacks, windowSizeClass, null, currentComposer, 0
        )
    }
}
