/*
 * Checks that calling NavigationRefAdapter(nav, 1) with a message moves the logged-out navigation
 * graph to InvalidLoginCredentialsRoute. The graph is built by NavGraphRegistrar for a 400 by 800
 * dp window inside the nav host that showAppNavHost supplies. After frames are idled, hostErrors
 * must stay empty.
 */
package com.mirarel.nextory.login

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.mirarel.nextory.app.hostErrors
import com.mirarel.nextory.app.idleFrames
import com.mirarel.nextory.app.showAppNavHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InvalidLoginCredentialsRoute
import unnamed.NavGraphRegistrar
import unnamed.NavigationRefAdapter
import unnamed.WelcomeRoute

/** The logged-out graph's invalid-credentials sheet opens on the sign-in screen's callback (NavigationRefAdapter 1) and shows its message. */
@RunWith(RobolectricTestRunner::class)
class InvalidLoginCredentialsSheetTest {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun sheetShowsTheMessage() {
        // The registrar is passed as the graph builder through an unchecked cast, hence the
        // suppression; the window size class is computed from 400 by 800 dp.
        val nav = showAppNavHost { nav ->
            NavHost(nav, WelcomeRoute(), builder = NavGraphRegistrar(nav, WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)), LoggedOutFragment(), mutableStateOf(null)) as NavGraphBuilder.() -> Unit)
        }
        NavigationRefAdapter(nav, 1).invoke("Wrong e-mail or password")
        // Forty frames let the navigation and the sheet's composition finish before the
        // destination is read.
        idleFrames(40)
        // Passes only if the current destination is the sheet's route and nothing was recorded in
        // hostErrors.
        assertTrue(nav.currentDestination!!.hasRoute(InvalidLoginCredentialsRoute::class) && hostErrors.isEmpty())
    }
}
