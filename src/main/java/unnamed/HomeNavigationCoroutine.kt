package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.navOptions
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.update

class HomeNavigationCoroutine(
    private val shouldNavigate: Boolean,
    private val navHolder: MainNavigator,
    private val viewModel: HomeViewModel,
    private val isVisible: MutableState<Boolean>,
    private val homeState: State<HomeUiState>
) {
    suspend fun run() {
        if (shouldNavigate) {
            // Hidden before navigating, so it is not shown while the new destination opens.
            isVisible.value = false
            navHolder.navController.navigate(
                route = HomeDestination(
                    homeState.value.shouldNavigateToCreateSleepTime,
                ),
                navOptions = navOptions {
                    // Single top keeps repeated requests from stacking duplicate home
                    // destinations.
                    launchSingleTop = true
                },
            )
            // The flag is reset after navigating so the same request does not navigate again on
            // the next run.
            viewModel.mutableUiState.update { state ->
                state.copy(
                    shouldNavigateToCreateSleepTime = false,
                )
            }
        }
    }
}
