package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.update

/**
 * The first commit's HomeNavigationCoroutine(shouldNavigate, navHolder, viewModel, isVisible, homeState):
 * [contentPaddingState] is HomeScaffoldContent's showBackground flag (a Boolean state; a padding written
 * there made its Boolean read throw). On a request the background is hidden and the sleep-timer flag
 * cleared; the HomeDestination it then opened is declared nowhere, so nothing is opened.
 */
internal suspend fun homeNavigationCoroutine(isSignedIn: Boolean, navigator: MainNavigator, homeViewModel: HomeViewModel, contentPaddingState: MutableState<*>, scaffoldState: State<*>) {
    if (isSignedIn && (scaffoldState.value as HomeUiState).shouldNavigateToCreateSleepTime) {
        @Suppress("UNCHECKED_CAST")
        (contentPaddingState as MutableState<Boolean>).value = false
        homeViewModel.uiState.update { it.copy(shouldNavigateToCreateSleepTime = false) }
    }
}
