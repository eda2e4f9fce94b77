/*
 * Picks the destination from two flags: if either is true it navigates to RouteB, otherwise to
 * RootRoute, with the given options in both cases.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions

fun NavController.navigate(
    useRoot: Boolean,
    useRouteB: Boolean,
    options: NavOptions?
) {
    when {
        useRoot || useRouteB -> navigate(RouteB, options)
        else -> navigate(RootRoute, options)
    }
}
