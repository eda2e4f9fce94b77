package unnamed

import androidx.compose.material3.SnackbarHostState
import com.mirarel.nextory.home.HomeViewModel

suspend fun collectHomeSnackbars(viewModel: HomeViewModel, snackbarHostState: SnackbarHostState) {
    // Each snackbar suspends until dismissed, so messages are shown one after another, never
    // stacked.
    viewModel.snackbarEvents.collect { message ->
        snackbarHostState.showSnackbar(message)
    }
}
