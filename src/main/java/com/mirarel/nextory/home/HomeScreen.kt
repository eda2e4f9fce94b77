package com.mirarel.nextory.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.mirarel.nextory.app.base.user.UserViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionGlobalToLoggedOut
import unnamed.BookNavigator
import unnamed.ColorProvider
import unnamed.CoroutineScopeHolder
import unnamed.CountState
import unnamed.CreateProfileRoute
import unnamed.Destination2
import unnamed.FeatureFlagStore
import unnamed.IconButtonStateAdapter
import unnamed.MainNavigationRoute
import unnamed.NavDestination2
import unnamed.NextoryTheme
import unnamed.NxAppScreens
import unnamed.ProfileNavigationRoute
import unnamed.ProvideKidsMode
import unnamed.StatusBarConfig
import unnamed.StatusBarStyle
import unnamed.StatusBarStyleEffect
import unnamed.findActivity

/**
 * The signed-in app's home (HomeFragment): the app shell NxAppScreens.nxApp (tabs, bottom bar,
 * mini player) in the app theme, kids mode after the active profile, edge-to-edge bars styled per
 * destination. A soft logout (the shell's softLogout) leaves for the login screen, soft-logged-out.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    userViewModel: UserViewModel,
    appNavigator: Set<NavDestination2>,
    remoteConfig: FeatureFlagStore,
    inboxFlow: MutableStateFlow<CountState?>,
    navController: NavController,
) {
    val activity = LocalContext.current.findActivity() as FragmentActivity
    val windowSizeClass = calculateWindowSizeClass(activity)
    val userState by userViewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(homeViewModel) {
        homeViewModel.softLogouts.collect { navController.navigate(ActionGlobalToLoggedOut(0, true, false)) }
    }
    LaunchedEffect(remoteConfig) { remoteConfig.refresh() }
    // Light icons over the audio player graph; the profile sheet and profile creation keep the bar as is.
    val statusBar = remember {
        CoroutineScopeHolder(StatusBarConfig(listOf(MainNavigationRoute::class), listOf(ProfileNavigationRoute::class, CreateProfileRoute::class)))
    }
    val style by statusBar.colorFlow.collectAsStateWithLifecycle()
    val dark = isSystemInDarkTheme()
    StatusBarStyleEffect(activity, dark, style as StatusBarStyle)
    val destinations = remember(appNavigator) { appNavigator.toList() }
    val start = destinations.firstOrNull { it.name == Destination2.HOME } ?: destinations.first()
    val bookNavigator = remember { BookNavigator() }
    val scope = rememberCoroutineScope()
    // A promo's in-app message (Blueshift shows it itself): read, one unread fewer in the inbox.
    val openInAppMessageSheet: (String, Boolean) -> Unit = remember(homeViewModel) {
        { id, _ ->
            scope.launch { homeViewModel.inAppMessages.markAsSeen(id) }
            inboxFlow.update { it?.copy(count = maxOf(0, it.count - 1)) }
        }
    }
    val launchReview: () -> Unit = remember(homeViewModel) {
        { scope.launch { homeViewModel.inAppReviewService.launcher.launchReview(activity) } }
    }
    // The destinations' padding and status bar holder, as the logged-out host provides it (LoggedOutContent).
    val iconButtonState = remember { IconButtonStateAdapter(statusBar) }
    ProvideKidsMode(userState.activeProfile?.isKids() == true) {
        // Screens may set the status bar style through the holder (ColorProvider.LocalStatusBarController).
        NextoryTheme(dark) { CompositionLocalProvider(ColorProvider.LocalStatusBarController provides statusBar, ColorProvider.localIconButtonState provides iconButtonState) {
            // The navigator and the mini bar / visitor / end-of-book view models are made inside.
            NxAppScreens.nxApp(windowSizeClass, destinations, bookNavigator, true, false, start, openInAppMessageSheet,
                launchReview, statusBar, homeViewModel, null, null, null, null, currentComposer, 0, 0)
        } }
    }
}
