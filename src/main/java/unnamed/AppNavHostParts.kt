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
import androidx.navigation.navigation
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

/** The book card graph's start screen (AppNavGraph's first route; BookCardRoute reads the graph's productId). GUESS */
@Serializable
data object MainRoute

/** The review sheet's delete: hands the review id to the book card below (BookCardRoute's reviewIdToDelete) and closes the sheet. GUESS */
class ReviewDeleteRequest(private val navController: NavHostController) {
    fun deleteReview(route: ReviewDetailRoute) {
        navController.previousBackStackEntry?.savedStateHandle?.set("reviewIdToDelete", route.reviewId)
        navController.popBackStack()
    }
}

/** The app nav host's graph: the main route (reported to the screen tracker when shown) and the book card graph (AppNavGraph). GUESS */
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
        // AppNavGraph's navigators, each a kinded navigation of this controller (kinds GUESS: back, category list, series, save to list, sign up, delete review, subscription, profile filter)
        val bookCard = AppNavGraph(
            windowSizeClass, NavHostFunctionReference(navController, 0), ActionRefP(navController), NavigationActions2(navController, 4),
            NavigationActionReference(navController, 5), NavigationAction(navController, 8), NavHostFunctionReference(navController, 1), navController,
            ViewModelCallbacks(1, ReviewDeleteRequest(navController), ReviewDeleteRequest::class.java, "deleteReview", "deleteReview(Lunnamed/ReviewDetailRoute;)V", 0, 0),
            { _: ItemSpec, _: CardStyle, _: Boolean -> navController.navigate(SubscriptionRoute) }, NavigationActionReference(navController, 9),
        )
        builder.navigation<BookCardGraphRoute>(startDestination = MainRoute) { bookCard.invoke(this) }
    }
}
