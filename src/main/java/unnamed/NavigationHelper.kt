package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions

/**
 * Navigates to the default destination: the start of the host's graph (the main graph's home tab),
 * with the back stack above it cleared.
 */
fun NavController.navigateToDefaultDestination() {
    val start = graph.findStartDestination().id
    navigate(start, null, navOptions { popUpTo(start) { inclusive = true } })
}
