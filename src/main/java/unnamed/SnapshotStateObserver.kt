package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/**
 * Collects snapshot changes of [viewModel] and hands them to [LazyListStateCollector],
 * skipping the initial value.
 */
class SnapshotStateObserver(
    private val viewModel: LazyScrollState,
) {
    suspend fun observe() {
        // Emits only when the pair actually changes, so the merged flag is recomputed on either
        // state changing; the first emission is the current state, not a change.
        snapshotFlow { viewModel.isScrolling.value to viewModel.isMenuCollapsed.value }
            .map { (isScrolling, isMenuCollapsed) -> isScrolling || isMenuCollapsed }
            .drop(1) // We don't need the first state
            .collect(LazyListStateCollector(viewModel))
    }
}
