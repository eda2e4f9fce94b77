package unnamed

import androidx.navigation.NavController
import androidx.navigation.navOptions

/**
 * Navigates to the default destination: the start of the host's graph (in the app's nav host the main
 * graph, which opens at the home tab), with the back stack above it cleared.
 */
fun NavController.navigateToDefaultDestination() {
    val start = graph.startDestinationId
    navigate(start, null, navOptions { popUpTo(start) { inclusive = true } })
}
