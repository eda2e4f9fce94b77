/*
 * Registers a composable destination typed by CreateProfileRoute and navigates to that destination
 * with a profile filter and an edit-mode flag.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.mirarel.nextory.models.profile.ProfileFilter
import kotlin.jvm.functions.Function0

object ProfileFilterNavigationHelper {
    @JvmStatic
    fun addProfileFilterRoute(
        builder: NavGraphBuilder,
        windowSizeClass: WindowSizeClass,
        resultSupplier: Function0<Any?>,
        onBack: (Any) -> Unit
    ) {
        builder.composable<CreateProfileRoute> {
            // The screen gets the window size class, a lambda that calls resultSupplier again on
            // every invocation, and the back callback unchanged.
            CreateProfileRoute(windowSizeClass, { resultSupplier() }, onBack)
        }
    }

    @JvmStatic
    fun navigateToProfileFilter(
        navController: NavController,
        profileFilter: ProfileFilter,
        editMode: Boolean
    ) {
        // The route object carries the filter and edit flag as its navigation arguments.
        navController.navigate(CreateProfileRoute(profileFilter, editMode))
    }
}
