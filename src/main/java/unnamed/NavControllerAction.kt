package unnamed

import androidx.navigation.NavHostController
import com.mirarel.nextory.login.networksettings.navigation.NetworkSettingsRoute

/**
 * Dispatches one of several navigation actions on the same controller, chosen by actionIndex.
 */
internal class NavControllerAction(private val actionIndex: Int, private val receiver: NavHostController) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            // The select-profile-type screen (ProfileRoute is that route).
            8 -> receiver.navigate(ProfileRoute.INSTANCE, null, null)
            // The root profile-name screen (SerializerHolder7 is RootProfileNameRoute).
            14 -> receiver.navigate(SerializerHolder7.INSTANCE, null, null)
            1 -> receiver.navigate(PartnersRoute, null, null)
            15 -> receiver.navigate(NetworkSettingsRoute, null, null)
            // Indices not listed here, including negative ones, fall through to the profiles graph.
            0, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 16 -> receiver.navigateUp()
            else -> receiver.navigateToProfilesGraph()
        }
    }
}
