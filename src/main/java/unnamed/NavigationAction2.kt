/*
 * A no-argument callback whose kind picks the destination: 0 calls navigateToRoute with null, 1
 * and 2 open the login profile picker, and any other value opens the kids profile filter.
 */
package unnamed

import androidx.navigation.NavHostController

import com.mirarel.nextory.models.profile.ProfileFilter

class NavigationAction2(
    private val navController: NavHostController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                navController.navigateToRoute(null)
            }

            1, 2 -> {
                navController.navigate(SelectProfileRoute("Login profile picker", null))
            }

            else -> {
                ProfileFilterNavigationHelper.navigateToProfileFilter(
                    navController,
                    ProfileFilter.KIDS,
                    true
                )
            }
        }
    }
}
