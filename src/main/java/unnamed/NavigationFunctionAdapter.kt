package unnamed

import androidx.navigation.NavHostController

// kind 0 navigates to a route built from both arguments, any other kind opens the profile
internal class NavigationFunctionAdapter(
    private val receiver: NavHostController,
    private val kind: Int
) : (String, String?) -> Unit {

    override fun invoke(p1: String, p2: String?) {
        when (kind) {
            0 -> receiver.navigate(WelcomeBackRoute(p1, p2), null)
            else -> receiver.navigateToProfile(p1, p2!!)
        }
    }
}
