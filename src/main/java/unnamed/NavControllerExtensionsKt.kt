package unnamed

import androidx.navigation.NavController

/**
 * A null route is sent as an empty email rather than left out.
 */
fun NavController.navigateToRoute(route: String?) = navigate(
    SignInRoute(email = route ?: "")
)
