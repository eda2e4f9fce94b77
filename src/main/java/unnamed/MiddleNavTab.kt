package unnamed

import androidx.navigation.NavHostController
import com.mirarel.nextory.R
import kotlin.reflect.KClass

/** The search tab, between home and My Library: the search graph, whose start is [SearchRoute]. */
class MiddleNavTab : NavDestination2 {
    override fun getName() = Destination2.SEARCH
    override fun getRoute(): KClass<*> = SearchGraphRoute::class
    override fun getIconRes() = R.drawable.ic_search_black_24
    override fun getSelectedIconRes() = R.drawable.ic_search_black_24
    override fun getKidsIconRes() = R.drawable.ic_search_black_24
    override fun getKidsSelectedIconRes() = R.drawable.ic_search_black_24
    override fun getLabelRes() = R.string.tab_bar_search
    override fun clearTab(navController: NavHostController) = navController.clearBackStack<SearchGraphRoute>()

    // getBackStackEntry throws when the graph is absent: then nothing is popped.
    override fun popToRoot(navController: NavHostController, inclusive: Boolean) = runCatching {
        navController.getBackStackEntry<SearchGraphRoute>()
        navController.popBackStack<SearchRoute>(inclusive, false)
    }.getOrDefault(false)

    override fun isInBackStack(navController: NavHostController) =
        runCatching { navController.getBackStackEntry<SearchGraphRoute>() }.isSuccess
}
