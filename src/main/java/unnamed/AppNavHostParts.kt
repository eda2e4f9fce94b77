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
import com.mirarel.nextory.models.product.L3Source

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
        // The search tab (MainNavigator: SEARCH -> L1SearchGraph): its start is the L1 search screen; category/theme clicks open the sorted list GUESS
        val sortedList = { source: L3Source, id: Int, title: String, subs: Boolean, sort: List<*> ->
            with(BookListNavigator) { navController.navigateToSortedList(source, id, title, null, null, getSubCategories = subs, sortFields = sort.filterIsInstance<SortFieldEntry>(), screenName = "Search") }
        }
        builder.navigation<L1SearchGraph>(startDestination = NestedGraphMarker) {
            composable<NestedGraphMarker> {
                L1SearchRoute(windowSizeClass, { navController.navigateToCategories() },
                    object : FunctionInvoker {
                        override fun invoke(id: Any?, title: Any?, f: Any?, sort: Any?, subs: Any?, p6: Any?) = sortedList(L3Source.Category, id as Int, title as String, subs as Boolean, sort as List<*>)
                    },
                    { navController.navigateUp() }, { sortedList(L3Source.Category, it, "", false, emptyList<Any>()) }, { navController.navigate(CharactersRoute(it)) },
                    { id, title, _, sort -> sortedList(L3Source.Theme, id, title, false, sort) }, { id, _ -> navController.navigate(ThemeCollectionRoute(id)) },
                    { navController.navigate(AiLibrarianRoute.INSTANCE) })
            }
        }
        // The audio player graph (navigateToAudioPlayerGraph): player screen and its sheets (NavGraphRegistrar mode 0); the profiles graph (NavGraphRegistrar2) GUESS
        builder.navigation<MainNavigationRoute>(startDestination = AudioPlayerRoute) { NavGraphRegistrar(windowSizeClass, null, null, navController, 0).invoke(this) }
        // The settings/profiles graph (NavGraphRegistrar2), started at the settings screen; a profile click opens the profile picker, the inbox's and
        // subscription's links open as links, the PIN flow's end hands its result to the screen below (n2, GUESS)
        val web = OnLearnMoreAction(context)
        val profiles = NavGraphRegistrar2(navController, windowSizeClass, web, ProfileDismissAction { navController.navigate(SelectProfileRoute("Settings")) },
            { web.openUrl(context.getString(com.mirarel.nextory.R.string.support_url)) }, NavHostFunctionReference(navController, 2),
            ViewModelCallbacks(1, PinCodeResultSink(navController), PinCodeResultSink::class.java, "deliver", "deliver(Ljava/lang/Object;)V", 0, 0),
            ViewModelCallbacks(1, web, OnLearnMoreAction::class.java, "openUrl", "openUrl(Ljava/lang/String;)V", 0, 0), ActionRefN { context as? android.app.Activity },
            IntCallback(1, navController, BookNavigation::class.java, "navigateToEditBirthYearScreen", "navigateToEditBirthYearScreen(Landroidx/navigation/NavController;JLandroidx/navigation/NavOptions;)V", 1, 14))
        builder.navigation<ProfilesGraph>(startDestination = GraphMarkerV) { profiles.invoke(this) }
    }
}
