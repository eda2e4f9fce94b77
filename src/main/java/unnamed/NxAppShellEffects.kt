package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.update

// NxAppContent2's effects, written from its calls (HomeUiState's shell flags are inferred too).

/** The notification check asks for the prompt: the system dialog alone while the bars are forced hidden, else the full prompt. */
suspend fun NotificationDialogEffect(initialFlag: Boolean, homeUiState: HomeUiState, dialogState: MutableState<DialogState>) {
    if (homeUiState.notificationCheck && dialogState.value == DialogState.None)
        dialogState.value = if (initialFlag) DialogState.NativeDialogOnly else DialogState.Full
}

/** An inactive session on a screen outside the tabs goes back to the start tab. */
suspend fun DestinationChangeEffect(currentDestination: NavDestination?, navigator: MainNavigator, homeUiState: HomeUiState) {
    if (currentDestination != null && !homeUiState.active && homeUiState.navigateHome && !navigator.isOnTopLevel(navigator.topLevelDestinations))
        navigator.popToTopLevel(Destination2.HOME, makePreviousRoot = false)
}

/** Routes home's UI events: an in-app link opens as a deep link of the app's graph. */
suspend fun HomeFlowCollector(home: HomeViewModel, nav: MainNavigator) {
    home.homeCollectionsUpdateProductsFlowCachedInPagingDataUseCase.collect { event ->
        if (event is OpenUriEvent) runCatching { nav.navController.navigate(Uri.parse(event.uri)) }
    }
}

/** Runs the pending action once: a tab route switches tab, push consent opens the prompt, a link opens; then it is cleared. */
internal suspend fun UiStateEffect(
    home: HomeViewModel, homeUiState: HomeUiState, logger: AnalyticsEventLogger, context: Context, nav: MainNavigator,
    bookNavigator: BookNavigator, action: ActionHandler2, sheetVisible: MutableState<Boolean>, dialogState: MutableState<DialogState>,
) {
    when (val pending = homeUiState.pendingAction ?: return) {
        RedirectionEvent.DiscoverRoute -> nav.popToTopLevel(Destination2.HOME, false)
        RedirectionEvent.SearchRoute -> nav.popToTopLevel(Destination2.SEARCH, false)
        RedirectionEvent.LibraryRoute -> nav.popToTopLevel(Destination2.MY_LIBRARY, false)
        RedirectionEvent.PushConsentRoute -> dialogState.value = DialogState.Full
        is String -> home.openUri(pending)
    }
    sheetVisible.value = false
    home.uiState.update { it.copy(pendingAction = null) }
}

/** A stale active flag is dropped once the profile is signed out. */
fun TotpGuard(vm: HomeViewModel, homeUiState: HomeUiState) {
    if (homeUiState.active && !homeUiState.isSignedIn) vm.uiState.update { it.copy(active = false) }
}

/** The mini bar's tap, for the screens under the shell. */
val LocalMiniBarClick = staticCompositionLocalOf<() -> Unit> { {} }

/** Provides the mini bar's tap to the app content. */
@Composable
fun MiniBarHost(onClick: () -> Unit, modifier: Modifier?, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMiniBarClick provides onClick) { Box(modifier ?: Modifier) { content() } }
}
