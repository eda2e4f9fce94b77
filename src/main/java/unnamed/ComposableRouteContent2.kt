package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * The AI librarian destination's content (ComposeNavExtensions.addRoute): its navigation requests go to
 * [back] (none: leave), [openWeb] (web links) or [openRoute] (app routes). c3 GUESS (which callback is which)
 */
class ComposableRouteContent2(
    private val windowSizeClass: WindowSizeClass,
    private val back: NavigationActionRef,
    private val openRoute: IntCallback,
    private val openWeb: IntCallback,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
        AiLibrarianScreen(windowSizeClass) { route ->
            when {
                route == null -> back()
                route.startsWith("http") -> openWeb(route)
                else -> openRoute(route)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit).invoke(scope, entry, composer, changed)
}
