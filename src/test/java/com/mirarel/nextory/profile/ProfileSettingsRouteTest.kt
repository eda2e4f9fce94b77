package com.mirarel.nextory.profile

import androidx.navigation.NavDestination.Companion.hasRoute
import com.mirarel.nextory.app.hostErrors
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.showAppNavHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProfileRoute
import unnamed.navigateToProfile
import unnamed.navigateToProfilesGraph

/** In the settings graph the select-profile-type route (ProfileRoute) opens its own screen, not the profile settings screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsRouteTest {
    @Test
    fun profileTypeRouteShowsItsScreen() {
        val nav = showAppNavHost()
        nav.navigateToProfilesGraph()
        idleFrames(20)
        nav.navigateToProfile()
        idleFrames(40)
        assertTrue(nav.currentDestination!!.hasRoute(ProfileRoute::class) && hostErrors.isEmpty())
    }
}
