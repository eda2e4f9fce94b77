/*
 * Watches the view model's enabled flag as a snapshot flow, loads suggestions while it is true and
 * writes null while it is false, storing each outcome in latest.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest

class CollectSnapshotLambda(
    private val viewModel: ViewStateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { viewModel.enabled.value }
            .mapLatest { shouldShow ->
                if (!shouldShow) null else viewModel.loadSuggestions()
            }
            .collect { suggestions ->
                viewModel.latest.value = suggestions
            }
    }
}
