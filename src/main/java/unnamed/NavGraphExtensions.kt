package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions

/**
 * Navigates to the [ScreenRoute] destination built from [id] and [screen].
 */
fun NavController.navigateTo(
    id: Int,
    screen: String,
    navOptions: NavOptions? = null
) = navigate(ScreenRoute(id, screen), navOptions)

/**
 * Registers the [ScreenRoute] bottom sheet.
 */
fun NavGraphBuilder.saveToList(
    married: NavigationActionRef,
    selected: NavigationAction,
    createList: NavigationActions
) = bottomSheet<ScreenRoute> {
    // The married, selected and createList arguments are passed straight through to the sheet.
    with(SaveToListBottomSheetContent(married, selected, createList)) { Content(it) }
}
