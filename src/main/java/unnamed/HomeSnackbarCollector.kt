package unnamed

import androidx.compose.material3.SnackbarHostState
import com.mirarel.nextory.home.HomeViewModel

/** Shows the home screen's snackbars (HomeViewModel.snackbarEvents) one after another. */
internal suspend fun homeSnackbarCollector(viewModel: HomeViewModel, hostState: SnackbarHostState) {
    viewModel.snackbarEvents.collect { hostState.showSnackbar(AppSnackbarVisuals(it.icon, it.body, it.actionLabel, it.duration)) }
}
