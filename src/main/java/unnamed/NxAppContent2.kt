/*
 * Composes the app shell. It collects the home view model's UI state, the banner state and the
 * visible back stack, works out which bottom tab is selected, and launches effects that respond to
 * navigation and UI state changes. Effects that need the navigation graph start only after the
 * controller has one. The content sits inside a mini bar host and composition locals that provide
 * the app navigator and the screen tracker. NxAppBottomSheetLambda then draws it, sharing the
 * snackbar, dialog and dark theme state.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import unnamed.AnalyticsLocals.LocalAnalyticsManager
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.reflect.KClass
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.home.MiniBarViewModel
import com.mirarel.nextory.home.VisitorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class NxAppContent2(
    private val homeViewModel: HomeViewModel,
    private val navigator: MainNavigator,
    private val entries: List<NavDestination2>,
    private val initialFlag: Boolean,
    private val miniBarViewModel: MiniBarViewModel,
    private val linkHandler: CoroutineScopeHolder,
    private val actionHandler: ActionHandler2,
    private val navigationCallback: () -> Unit,
    private val listState: BookNavigator,
    private val windowSizeClass: WindowSizeClass,
    private val compact: Boolean,
    private val visitorViewModel: VisitorViewModel,
) {
    @Composable
    operator fun invoke() {
        val vm = homeViewModel
        val nav = navigator
        val homeUiStateState = vm.uiState.collectAsStateWithLifecycle()
        val homeUiState by homeUiStateState
        // navigateHome is a one-shot request. After popping to the home tab, the flag is cleared
        // in the state flow so the next recomposition does not pop again.
        if (homeUiState.navigateHome) {
            nav.popToTopLevel(Destination2.HOME, makePreviousRoot = false)
            vm.uiState.update { it.copy(navigateHome = false) }
        }
        val destinationState = vm.bannerState.collectAsStateWithLifecycle()
        val destination: Identifiable? by destinationState
        val navController = nav.navController
        val navBackStackEntries by navController.visibleEntries.collectAsStateWithLifecycle()
        val entryList = entries
        // Keyed on the visible back stack so the bar's selected tab recomputes after each navigation:
        // the tab whose graph (or the route MainNavigator opens for it) holds the current screen, else the last tab in the back stack, else the start tab.
        val displayDestination = remember(entryList, navBackStackEntries) {
            derivedStateOf {
                val current = navController.currentDestination
                @Suppress("UNCHECKED_CAST")
                entryList.firstOrNull { tab -> current?.hierarchy?.any { it.hasRoute(tab.route as KClass<Any>) || it.hasRoute(nav.topLevelRoute(tab.name)::class) } == true }
                    ?: entryList.lastOrNull { it.isInBackStack(navController) } ?: nav.startDestination
            }
        }
        val snackbarHostState = remember { SnackbarHostState() }
        val containerColor = MaterialTheme.colorScheme.background
        val initialFlag = initialFlag
        // This state is seeded from initialFlag on the first composition only, because remember
        // has no key. It is then handed to UiStateEffect and the bottom sheet as shared mutable
        // state.
        val isSystemInDarkTheme = remember { mutableStateOf(initialFlag) }

        // The notification effect, the permission request and UiStateEffect all share this state.
        // None means no prompt is showing.
        val dialogState = remember { mutableStateOf(DialogState.None) }

        // Restarts whenever initialFlag or notificationCheck changes, so a new notification check
        // re-evaluates which dialog to show.
        LaunchedEffect(initialFlag, homeUiState.notificationCheck) {
            NotificationDialogEffect(initialFlag, homeUiState, dialogState)
        }

        // Any value other than None composes the permission request. Setting the state back to
        // None through setFlag removes it from composition.
        if (dialogState.value != DialogState.None) {
            val nativeDialogOnly = dialogState.value == DialogState.NativeDialogOnly
            requestNotificationPermission(
                forceForeground = false,
                existingOnly = true,
                setFlag = { dialogState.value = DialogState.None },
                onNavigate = { nav.navigate(it) },
                nativeDialogOnly = nativeDialogOnly,
            )
        }
        // The graph getter throws while no graph has been set yet
        val navigatorGraph = runCatching { navController.graph }
        if (navigatorGraph.isSuccess) {
            val currentDestination = navController.currentDestination
            // Restarts when the active flag or the current destination changes.
            LaunchedEffect(homeUiState.active, currentDestination) {
                DestinationChangeEffect(
                    currentDestination = currentDestination,
                    navigator = nav,
                    homeUiState = homeUiState,
                )
            }
            val parentNavGraph = currentDestination?.parent
            val isMainParent = parentNavGraph?.hasRoute(MainNavigationRoute::class) ?: false
            // Runs the home collection coroutine only while the current screen is not directly
            // inside the graph holding MainNavigationRoute, including when there is no destination
            // or parent yet. When this condition becomes false, the effect leaves composition and
            // is cancelled.
            if (currentDestination == null || parentNavGraph == null || !isMainParent) {
                val appContent     = nav
                val homeViewModel  = vm
                LaunchedEffect(appContent, homeViewModel) {
                    HomeCollectionCoroutine(
                        viewModel = homeViewModel,
                        viewCallback  = appContent,
                    )
                }
            }
            val navigator     = linkHandler
            // The link handler is updated for each new destination. A null destination is skipped.
            LaunchedEffect(currentDestination, navigator) {
                currentDestination?.let { navigator.updateForDestination(it) }
            }
            val navigatorState = LocalAnalyticsManager.current
            val context = LocalContext.current
            val action = actionHandler
            // Restarts whenever the banner destination changes. The effect is cast to a suspend
            // function of the scope and invoked with this effect's scope.
            LaunchedEffect(destination) { (DismissErrorEffect(action, destinationState, null) as suspend (CoroutineScope) -> Unit)(this) }
            val home       = vm
            val appShell   = nav
            // Keyed only on the view model, so the collector keeps running across recompositions
            // and restarts only for a new view model instance or when this branch is re-entered.
            LaunchedEffect(home)  { HomeFlowCollector(home, appShell) }
            val navBackStackEntry = navController.currentBackStackEntry
            val execute    = navigationCallback
            // Restarts for each new current back stack entry or callback.
            LaunchedEffect(navBackStackEntry, execute) {
                (BackStackEffect(appShell, action, context, execute, null) as suspend (CoroutineScope) -> Unit)(this)
            }
            val uiState = listState
            // Restarts whenever pendingAction changes, so each new pending action is handled once
            // per change.
            LaunchedEffect(homeUiState.pendingAction) {
                UiStateEffect(home, homeUiState, navigatorState, context, appShell, uiState,
                    action, isSystemInDarkTheme, dialogState)
            }
        }
        val setResult   = homeUiState.active
        // TotpGuard runs each time the active flag changes. There is nothing to release on
        // dispose.
        DisposableEffect(setResult) {
            TotpGuard(vm, homeUiState)
            onDispose { }
        }
        val execute = miniBarViewModel::onMiniBarClick
        // The app nav host (NavGraphHost.showNavHost) reads the navigator over the shell's controller and the screen tracker.
        val appNavigator = remember(nav) { AppNavigator(AppNavState(nav.navController)) }
        val screenTracker = hiltViewModel<TrackScreenViewModel>().tracker
        MiniBarHost(
            execute,
            null,
        ) {
            CompositionLocalProvider(NavigationLocals.LocalAppNavigator provides appNavigator, TrackerLocals.LocalScreenTracker provides screenTracker) {
            NxAppBottomSheetLambda(nav, containerColor, homeUiStateState, linkHandler, destinationState, vm,
                windowSizeClass, compact, displayDestination, snackbarHostState,
                initialFlag, visitorViewModel, isSystemInDarkTheme).invoke()
            }
        }
    }
}
