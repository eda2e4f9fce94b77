/*
 * Maps an integer action code to one navigation call. Codes 0 and 28 open the low-storage sheet, 4
 * pops the back stack, and the listed set navigates up. Any unlisted code, such as 24 or 26, falls
 * through to the profiles graph.
 */
package unnamed

import androidx.navigation.NavHostController

/** Runs the navigation action selected by [action] on the host controller. */
class NavigationActionRef(
    private val navController: NavHostController,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0, 28 -> navController.navigateToLowStorageSheet()
            4 -> navController.popBackStack()
            5 -> navController.navigate(route = AiLibrarianRoute.INSTANCE, navOptions = null)
            21, 23 -> navController.navigate(route = DetailRoute, navOptions = null)
            22 -> navController.navigateToCategories()
            1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 25, 27 -> navController.navigateUp()
            else -> navController.navigateToProfilesGraph()
        }
    }
}
