package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * The AI librarian destination's content (ComposeNavExtensions.addRoute): its navigation effects go to
 * [openBook] (a recommended book's card, IntCallback kind 2), [openFeedback] (close with the session:
 * the feedback screen, kind 3) or [back] (close).
 */
class ComposableRouteContent2(
    private val windowSizeClass: WindowSizeClass,
    private val back: NavigationActionRef,
    private val openBook: IntCallback,
    private val openFeedback: IntCallback,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
        AiLibrarianScreen(windowSizeClass) { effect ->
            when (effect) {
                is NavigateToProductDetail -> openBook(effect.bookId)
                is CloseWithSession -> openFeedback(effect.session)
                else -> back()
            }
        }
    }

    // The compiled composable lambda is a ComposableLambda: a cast to a 4-argument function type fails its arity check (it counts 2)
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, entry, composer, changed)
    }
}
