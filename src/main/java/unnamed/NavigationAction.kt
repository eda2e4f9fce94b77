package unnamed

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.mirarel.nextory.bookaccess.navigation.BookAccessRoute
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import com.mirarel.nextory.models.login.SoftLogoutReason
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode

class NavigationAction(
    val navController: NavHostController,
    val kind: Int
) {
    
    /**
     * Each kind is a fixed destination. Several kinds lead to the same place, and kind 18 does
     * nothing. Any kind outside 0 to 22 falls through to kids profile selection.
     */
    operator fun invoke() {
        when (kind) {
            // Removes everything up to and including the book access flow route, if it is on the
            // back stack.
            0 -> navController.popBackStack<BookAccessRoute>(inclusive = true)
            1 -> navController.navigate(SearchRoute(""), null)
            2 -> navController.popBackStack()
            3 -> navigateToProfileSelection(navController, ProfileFilter.KIDS, true)
            4 -> navigateWithSource(6, navController, "Library")
            5 -> navController.navigate(
                VisitorBookAccessRoute(
                    "Visitor - paywall - Email Information",
                    VisitorBookAccessFlowType.START_FREE_TRIAL,
                    "Book screen"
                )
            )
            6 -> navController.navigate(LoginRoute, null)
            7 -> navigateWithSource(4, navController, "Custom list - List of lists")
            8 -> navController.navigate(SignUpRoute(false), null)
            9 -> navigateToProfileSelection(navController, ProfileFilter.KIDS, true)
            10 -> navController.navigate(LoginRoute, null)
            11 -> navController.navigate(SignUpRoute(false), null)
            12 -> navigateToProfileSelection(navController, ProfileFilter.KIDS, true)
            13 -> navController.navigate(PinCodeInputRoute(PinCodeInputLaunchMode.EnterPin))
            14 -> navController.navigate(PinCodeInputRoute(PinCodeInputLaunchMode.CreatePin))
            15 -> navController.navigate(PinCodeInputRoute(PinCodeInputLaunchMode.ChangePin))
            16 -> navigateToProfileSelection(navController, ProfileFilter.KIDS, true)
            17 -> navigateToAlias(navController, AppDestination.Settings.alias)
            18 -> { }
            19 -> navigateToStart(navController)
            20 -> {
                // Passes the options built by NavBuilderLambda(28) to the soft logout navigation
                // for a deleted profile.
                val options = navOptions(NavBuilderLambda(28))
                navController.navigate(SelectProfileRoute("Soft logout", SoftLogoutReason.PROFILE_DELETED), options)
            }
            21 -> navController.navigate(ManageProfilesRoute, null)
            22 -> navigateToStart(navController)
            else -> navigateToProfileSelection(navController, ProfileFilter.KIDS, true)
        }
    }
}
