package unnamed

import androidx.navigation.NavHostController

/**
 * Dispatches one of several navigation actions on the same controller, chosen by actionIndex.
 */
internal class NavControllerAction(private val actionIndex: Int, private val receiver: NavHostController) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            8 -> NavGraphHelpers.navigateToRoute(receiver)
            14 -> receiver.navigate(SecondaryDestination, null, null)
            1 -> receiver.navigate(PrimaryDestination, null, null)
            15 -> Unit
            // Indices not listed here, including negative ones, fall through to ProfilesNavigator;
            // index 15 deliberately does nothing.
            0, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 16 -> receiver.navigateUp()
            else -> ProfilesNavigator.navigate(receiver)
        }
    }
}
