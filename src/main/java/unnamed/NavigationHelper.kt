package unnamed

import androidx.navigation.NavController

/**
 * Navigates to [DefaultDestination].
 */
fun NavController.navigateToDefaultDestination() {
    // Passing null options means the default navigation behavior is used.
    this.navigate(
        route = DefaultDestination,
        navOptions = null
    )
}
