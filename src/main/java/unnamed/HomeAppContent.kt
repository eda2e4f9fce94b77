/*
 * Lays out the home shell. The first overload fades an offline banner and the main animated
 * content in and out, each under its own transition state, and adds a zero-size spacer when the
 * bar type is Empty. The second starts the shell's side effects: snackbar collection, navigation
 * when sign-in changes, and an effect keyed on the unread message count. It then pushes a content
 * padding to the view model and hosts the navigation graph. Screens inside that graph get the
 * shell's snackbar host through LocalSnackbarController.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.home.VisitorViewModel

@Composable
internal fun HomeAppContent(
  menuTransitionState: MutableTransitionState<Boolean>,
  contentTransitionState: MutableTransitionState<Boolean>,
  contentState: BarType,
  viewModel: HomeViewModel,
  navigation: MainNavigator,
  isTablet: Boolean,
  windowSizeClass: WindowSizeClass,
  visibleFlag: State<NavDestination2>,
  scrollState: State<HomeUiState>,
) {
  AnimatedVisibility(visibleState = menuTransitionState, enter = fadeIn(), exit = fadeOut()) {
    // OfflineBannerContent(viewModel, navigation) yields a function, which is applied to this
    // AnimatedVisibility scope so the banner renders inside the fade.
    OfflineBannerContent(viewModel, navigation)(this)
  }
  AnimatedVisibility(
    visibleState = contentTransitionState,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    HomeAnimatedContent(
      viewModel = viewModel,
      pageState = navigation,
      windowSizeClass = windowSizeClass,
      isEnabled = isTablet,
      bottomBarState = scrollState,
      uiState = visibleFlag,
    )
  }
  if (contentState == BarType.Empty) {
    Spacer(modifier = Modifier.size(0.dp))
  }
}

@Composable
internal fun HomeAppContent(
    contentPadding: PaddingValues,
    homeViewModel: HomeViewModel,
    isSignedIn: Boolean,
    navigator: MainNavigator,
    scaffoldState: State<*>,
    visitorViewModel: VisitorViewModel,
    sheetTransitionState: MutableTransitionState<*>,
    slideTransitionState: MutableTransitionState<*>,
    snackbarHeight: BarType,
    snackbarHostState: SnackbarHostState,
    contentPaddingState: MutableState<PaddingValues>
) {
    // Keyed on Unit, so the collector starts once when this enters composition and runs until it
    // leaves.
    LaunchedEffect(Unit) {
        homeSnackbarCollector(homeViewModel, snackbarHostState)
    }

    // A change in isSignedIn cancels the running navigation coroutine and starts a new one with
    // the new value.
    LaunchedEffect(isSignedIn) {
        homeNavigationCoroutine(
            isSignedIn = isSignedIn,
            navigator = navigator,
            homeViewModel = homeViewModel,
            contentPaddingState = contentPaddingState,
            scaffoldState = scaffoldState
        )
    }

    // Holds null until the first count arrives, and collection pauses while the lifecycle is below
    // STARTED.
    val notificationCount by homeViewModel.inAppMessages.unreadCount
        .collectAsStateWithLifecycle(null)
    // Re-runs on each distinct count, including the initial null.
    LaunchedEffect(notificationCount) {
        paywallLogEffect(navigator, visitorViewModel, notificationCount)
    }

    var adjustedPadding = contentPadding
    // Padding collapses to zero while either transition is still animating or the bar type is
    // Empty. Example: with the sheet mid-animation (isIdle false), the padding becomes
    // PaddingValues(0.dp, 0.dp) even if contentPadding has a bottom inset.
    if (!sheetTransitionState.isIdle || !slideTransitionState.isIdle || snackbarHeight == BarType.Empty) {
        adjustedPadding = PaddingValues(0.dp, 0.dp)
    }

    // This runs on every recomposition, so the view model always holds the padding from the latest
    // pass.
    homeViewModel.updateContentPadding(adjustedPadding)

    // Navigation host; its screens' snackbars (LocalSnackbarController) show in the shell's host
    androidx.compose.runtime.CompositionLocalProvider(LocalSnackbarController provides snackbarHostState) {
    // The window size class comes from the navigator, not from the parameters here, and the graph
    // always starts at NavRoute.Main.
    NavGraphHost.showNavHost(
        windowSizeClass = navigator.windowSizeClass,
        startRoute = NavRoute.Main
    )
    }
}
