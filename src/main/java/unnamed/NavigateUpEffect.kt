/*
 * Keeps navigation in line with sign-in state: a signed-in user outside the allowed routes is sent
 * to RequiredRoute, and a signed-out user on RequiredRoute is taken back up.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute

suspend fun NavigateUpEffect(
    destination: NavDestination?,
    navigator: MainNavigator,
    uiState: State<HomeUiState>
) {
    if (uiState.value.isSignedIn && destination != null) {
        // Allowed means one of the four listed routes, or any screen whose parent graph is
        // MainNavigationRoute.
        val showBackButton = destination.hasRoute<RequiredRoute>() ||
                destination.hasRoute<SelectProfileItemRoute>() ||
                destination.hasRoute<FormatsRoute>() ||
                destination.hasRoute<NoTimeLeftRoute>() ||
                destination.parent?.hasRoute<MainNavigationRoute>() == true

        if (!showBackButton) {
            navigator.navController.navigate(RequiredRoute, navOptions = null)
            return
        }
    }

    if (!uiState.value.isSignedIn && destination != null && destination.hasRoute<RequiredRoute>()) {
        navigator.navController.navigateUp()
    }
}
