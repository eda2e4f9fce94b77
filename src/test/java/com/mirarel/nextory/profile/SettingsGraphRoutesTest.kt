package com.mirarel.nextory.profile

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.mirarel.nextory.app.hostErrors
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.showAppNavHost
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import com.mirarel.nextory.profile.type.SelectProfileTypeViewModel
import kotlin.reflect.KClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BottomSheetRoute2
import unnamed.DestinationNotAllowedForChildProfileFoundRoute
import unnamed.NavigationActions
import unnamed.PinCodeInputRoute
import unnamed.CreateProfileRoute
import unnamed.navigateToBottomSheet
import unnamed.navigateToProfile
import unnamed.navigateToProfilesGraph

/** Screens and sheets of the settings/profiles graph open on the app's navigations and compose without errors. */
@RunWith(RobolectricTestRunner::class)
class SettingsGraphRoutesTest {
    private fun opens(route: KClass<*>, navigate: (NavHostController) -> Unit) {
        val nav = showAppNavHost()
        nav.navigateToProfilesGraph()
        idleFrames(20)
        navigate(nav)
        idleFrames(40)
        assertTrue(nav.currentDestination!!.hasRoute(route) && hostErrors.isEmpty())
    }

    /** The select-profile-type route shows its own screen (not the profile settings), and a chosen type opens profile creation. */
    @Test
    fun profileTypeScreen() = opens(CreateProfileRoute::class) {
        it.navigateToProfile()
        idleFrames(40)
        ViewModelProvider(it.currentBackStackEntry!!)[SelectProfileTypeViewModel::class.java].handleAction(SelectProfileTypeViewModel.Action.CreateKidsProfile)
    }

    /** Settings' "manage profiles": the PIN input to switch profiles. */
    @Test
    fun manageProfilesPinInput() = opens(PinCodeInputRoute::class) { NavigationActions(it, 19).invoke(PinCodeInputLaunchMode.EnterPinToSwitchProfiles) }

    /** HomeEventCollector's sheet for a deep link a kids profile may not open. */
    @Test
    fun childProfileSheet() = opens(DestinationNotAllowedForChildProfileFoundRoute::class) { it.navigate(DestinationNotAllowedForChildProfileFoundRoute("nextory://x")) }

    /** The share link info sheet (navigateToBottomSheet). */
    @Test
    fun shareLinkInfoSheet() = opens(BottomSheetRoute2::class) { it.navigateToBottomSheet("https://x", "Title", "Body") }
}
