/*
 * Navigation for the main shell: it switches tabs on the NavHostController, routes media playback
 * by format, and resets or inspects tab back stacks. A tab switch either navigates directly,
 * saving and restoring each tab's stack, or, while a sheet action is pending, only emits the tab
 * on navEvents for a collector. Offline downloads raise the pending flag and popToTopLevel clears
 * it.
 */
package unnamed

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass
import androidx.navigation.navOptions
import com.mirarel.nextory.audio.common.MediaId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainNavigator(
    @JvmField val navController: NavHostController,
    val bottomSheetNavigator: BottomSheetNavigator,
    val coroutineScope: CoroutineScope,
    val windowSizeClass: WindowSizeClass,
    val topLevelDestinations: List<NavDestination2>,
    val bookNavigator: BookNavigator,
    val startDestination: NavDestination2
) {
    /**
     * With no replay or extra buffer, an event emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    val _navEvents = MutableSharedFlow<NavDestination2>()
    val navEvents: SharedFlow<NavDestination2> = _navEvents.asSharedFlow()

    var sheetActionPending = false

    fun navigateToTopLevel(
        topLevelDestination: NavDestination2,
        isOfflineDownload: Boolean,
        sheetActionPending: Boolean
    ) {
        // This sets the field; the check below reads the parameter of the same name, so the field
        // only matters to later readers.
        if (isOfflineDownload) {
            this@MainNavigator.sheetActionPending = true
        }

        // While pending, the tab is emitted only if it is not already in the back stack; otherwise
        // the call does nothing.
        if (sheetActionPending) {
            if (!topLevelDestination.isInBackStack(navController)) {
                coroutineScope.launch {
                    _navEvents.emit(topLevelDestination)
                }
            }
            return
        }

        // Popping to the graph's start with saveState, then restoring state, gives each tab its
        // own back stack: leaving Library from a deep screen and returning restores that screen.
        val navOptions = navOptions {
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }

            launchSingleTop = true
            restoreState = true
        }

        navController.navigate(topLevelRoute(topLevelDestination.name), navOptions)
    }

    /** The route a tab opens (the bar's selection follows it, NxAppContent2). */
    fun topLevelRoute(name: Destination2): Any = when (name) {
        Destination2.HOME -> HomeCardRoute
        Destination2.SEARCH -> L1SearchGraph
        Destination2.MY_LIBRARY -> LibraryGraph
    }

    fun playMedia(
        mediaType: Int,
        mediaId: Int,
        formatType: FormatType,
        movePlayerToForeground: Boolean,
        isSample: Boolean,
        shouldAutoPlay: Boolean
    ) {
        // Only HLS goes to the audio player graph, with type and id widened to Long for the media
        // id. movePlayerToForeground is ignored on this path. Other formats go to bookNavigator.
        if (formatType == FormatType.HLS) {
            navController.navigateToAudioPlayerGraph(
                MediaId.buildMediaId(mediaType.toLong(), mediaId.toLong()),
                playWhenReady = shouldAutoPlay,
                isPreview = isSample
            )
        } else {
            bookNavigator.playMedia(
                navController,
                mediaType,
                mediaId,
                movePlayerToForeground,
                isSample
            )
        }
    }

    /**
     * Nothing is popped when there is no current destination or no tab matches the name; otherwise
     * the tab is cleared, then optionally popped to its root.
     */
    fun popToTopLevel(topDestinationName: Destination2, makePreviousRoot: Boolean) {
        sheetActionPending = false
        if (navController.currentDestination != null) {
            val destination = topLevelDestinations.firstOrNull { it.name == topDestinationName }
            if (destination != null) {
                destination.clearTab(navController)
                if (makePreviousRoot) {
                    destination.popToRoot(navController, false)
                }
            }
        }
    }

    /** Whether the current screen is the start of one of the given tabs' graphs. */
    @Suppress("UNCHECKED_CAST")
    fun isOnTopLevel(destinations: List<NavDestination2>): Boolean {
        // Example: the Home graph's start screen returns true when Home is listed; a screen pushed
        // above it, or one with no parent graph, returns false. Each route is cast to a KClass for
        // hasRoute.
        val current = navController.currentDestination ?: return false
        val parent = current.parent ?: return false
        return parent.startDestinationId == current.id && destinations.any { parent.hasRoute(it.route as KClass<Any>) }
    }

    /** Opens [route] (the notification permission sheet of the app shell). */
    fun navigate(route: Any) = navController.navigate(route)
}
