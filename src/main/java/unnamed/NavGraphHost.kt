/*
 * Composable entry point that hosts the navigation graph full-screen, starting at the given route.
 * It reads the navigator, its controller and the screen tracker from composition locals. It builds
 * the graph builder once for each distinct set of those inputs.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost

object NavGraphHost {
    @JvmStatic
    @Composable
    fun showNavHost(
        windowSizeClass: WindowSizeClass,
        startRoute: NavRoute,
    ) {
        val navigator = NavigationLocals.LocalAppNavigator.current
        val navHostController = NavigationLocals.LocalAppNavigator.current.navState.navController
        val tracker = TrackerLocals.LocalScreenTracker.current
        val context = LocalContext.current
        val modifier = Modifier.fillMaxSize()
        val enterTransition = remember { AppNavTransitions.enter }
        val exitTransition = remember { AppNavTransitions.exit }
        // The graph builder is recreated whenever the controller, window size class, navigator,
        // tracker or context changes, so a window size change yields a new graph.
        val graphBuilder = remember(navHostController, windowSizeClass, navigator, tracker, context) {
            MainNavGraph(windowSizeClass, navHostController, navigator, context, tracker)
        }
        NavHost(
            navHostController,
            startRoute,
            modifier,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            builder = graphBuilder,
        )
    }
}
