package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import kotlinx.serialization.Serializable

/** The app nav host's routes (NavGraphHost's start route; DispatchingLambda 0 handles Main). */
@Serializable
sealed interface NavRoute {
    @Serializable
    data object Main : NavRoute
}

/** The nav controller the app navigator drives. */
class AppNavState(val navController: NavHostController)

class AppNavigator(val navState: AppNavState)

object NavigationLocals {
    @JvmField
    val LocalAppNavigator: ProvidableCompositionLocal<AppNavigator> =
        staticCompositionLocalOf { error("CompositionLocal LocalAppNavigator not present") }
}

object TrackerLocals {
    @JvmField
    val LocalScreenTracker: ProvidableCompositionLocal<NotificationManager2> =
        staticCompositionLocalOf { error("CompositionLocal LocalScreenTracker not present") }
}

/** The app nav host's screen change: a plain cross-fade. GUESS */
object AppNavTransitions {
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }
    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }
}

/** The app nav host's graph: the main route, reported to the screen tracker when shown. GUESS */
class MainNavGraph(
    val windowSizeClass: WindowSizeClass,
    val navController: NavHostController,
    val navigator: AppNavigator,
    val context: Context,
    val tracker: NotificationManager2,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<NavRoute.Main> {
            LaunchedEffect(Unit) { tracker.trackScreen(null, "Main", false) }
        }
    }
}
