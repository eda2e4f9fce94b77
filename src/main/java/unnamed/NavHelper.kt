package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.models.profile.ProfileFilter

/** Opens the notification-permission rationale sheet (RationaleRoute, NavigationExtensions). */
object NavHelper {
    fun openBottomSheet(navController: NavController, includeContent: Boolean, isFromContent: Boolean) =
        navController.navigate(RationaleRoute(includeContent, isFromContent))
}

/** The book card of product [productId] in OPEN mode (navigateToBookCard). */
object BookNavigation {
    fun navigateToBookDetail(navController: NavController, productId: Int, sourceScreen: String, listId: String?) =
        navController.navigateToBookCard(productId, sourceScreen, listId, null, 0)
}

/** The create-profile screen for a profile of [filter] (CreateProfileRoute, as ProfileFilterNavigationHelper). */
object ProfileNavigation {
    fun navigateToProfiles(navController: NavController, filter: ProfileFilter, selectProfileWhenCreated: Boolean) =
        navController.navigate(CreateProfileRoute(filter, selectProfileWhenCreated))
}
