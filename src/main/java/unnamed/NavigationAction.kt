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
) : () -> Unit {
    /**
     * Each kind is a fixed destination. Several kinds lead to the same place, and kind 18 does
     * nothing. Any kind outside 0 to 22 falls through to kids profile selection.
     */
    override operator fun invoke() {
        when (kind) {
            // Removes everything up to and including the book access flow route, if it is on the
            // back stack.
            0 -> navController.popBackStack<BookAccessRoute>(inclusive = true)
            1 -> navController.navigate(SearchRoute(""), null)
            2 -> navController.popBackStack()
            3 -> ProfileNavigation.navigateToProfiles(navController, ProfileFilter.KIDS, true)
            // My Library's create-list button (the first commit's navigateWithSource(6, nav, "Library")): the create/edit list sheet for a new list
            4 -> navController.navigate(ListRoute("Library", false, null, null))
            5 -> navController.navigate(
                VisitorBookAccessRoute(
                    "Visitor - paywall - Email Information",
                    VisitorBookAccessFlowType.START_FREE_TRIAL,
                    "Book screen"
                )
            )
            6 -> navController.navigate(SignInRoute(), null)
            // The save-to-list sheet's create list (the first commit's navigateWithSource(4, nav, "Custom list - List of lists")): the create/edit list sheet for a new list
            7 -> navController.navigate(ListRoute("Custom list - List of lists", false, null, null))
            8 -> navController.navigate(WelcomeRoute(false), null)
            9 -> ProfileNavigation.navigateToProfiles(navController, ProfileFilter.KIDS, true)
            10 -> navController.navigate(SignInRoute(), null)
            11 -> navController.navigate(WelcomeRoute(false), null)
            12 -> ProfileNavigation.navigateToProfiles(navController, ProfileFilter.KIDS, true)
            13 -> navController.navigate(PinCodeInputRoute(PinCodeInputLaunchMode.EnterPin))
            14 -> navController.navigate(PinCodeInputRoute(PinCodeInputLaunchMode.CreatePin))
            15 -> navController.navigate(PinCodeInputRoute(PinCodeInputLaunchMode.ChangePin))
            16 -> ProfileNavigation.navigateToProfiles(navController, ProfileFilter.KIDS, true)
            // The first commit's navigateToAlias(Settings): the settings graph
            17 -> navController.navigateToProfilesGraph()
            18 -> { }
            19 -> navController.navigateToDefaultDestination()
            20 -> {
                // The soft logout for a deleted profile clears the back stack.
                val options = navOptions { popUpTo(navController.graph.id) { inclusive = true } }
                navController.navigate(SelectProfileRoute("Soft logout", SoftLogoutReason.PROFILE_DELETED), options)
            }
            // The reading diary's "how is it counted" button: ReadingCalculationInfoRoute's sheet (SerializerHolder12).
            21 -> navController.navigate(SerializerHolder12.INSTANCE, null)
            22 -> navController.navigateToDefaultDestination()
            else -> ProfileNavigation.navigateToProfiles(navController, ProfileFilter.KIDS, true)
        }
    }
}
