package com.mirarel.nextory.profile

import androidx.navigation.NavDestination.Companion.hasRoute
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.showAppNavHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationAction
import unnamed.ProfileRoute
import unnamed.ProfileSettingsRoute
import unnamed.navigateToProfile
import unnamed.navigateToProfilesGraph

/** The settings screen's profile-settings entry opens the profile settings, and the select-profile-type route keeps its own screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsRouteTest {
    @Test
    fun profileSettingsAndProfileTypeAreTwoScreens() {
        val nav = showAppNavHost()
        nav.navigateToProfilesGraph()
        idleFrames(20)
        NavigationAction(nav, 17).invoke()
        idleFrames(40)
        val settings = nav.currentDestination!!
        assertTrue(settings.hasRoute<ProfileSettingsRoute>())
        nav.navigateToProfile()
        idleFrames(40)
        assertTrue(nav.currentDestination!!.hasRoute(ProfileRoute::class) && nav.currentDestination != settings)
    }
}
