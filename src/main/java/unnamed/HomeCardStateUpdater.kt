package unnamed

import androidx.compose.runtime.State
import com.mirarel.nextory.homecard.HomeCardViewModel
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function0

/**
 * When the loader is shown, waits 100 ms, runs the action and then clears
 * shouldShowLoader in the view state.
 */
suspend fun HomeCardStateUpdater(action: Function0<Any?>, viewModel: HomeCardViewModel, uiState: State<ProfileViewState>) {
    val snapshot = uiState.value
    // Nothing runs when the loader is hidden, including the 100 ms wait.
    if (!snapshot.shouldShowLoader) return
    delay(100L)
    action.invoke()
    // Retrying compareAndSet keeps concurrent state updates made during the action from being
    // overwritten.
    do {
        val current = viewModel._state.value
    } while (!viewModel._state.compareAndSet(current, current.copy(shouldShowLoader = false)))
}
