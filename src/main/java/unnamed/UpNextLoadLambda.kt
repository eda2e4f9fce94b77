package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the up-next list. A missing or empty result switches the state to empty and launches the follow-up
 * action; otherwise the state gets the first item, the remaining items, the remaining time and the announce flag.
 */
class UpNextLoadLambda(
    val loader: ProgressTracker,
    val viewModel: UpNextViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed load unwraps to null and is treated like an empty list.
        val upNextList = ResultUnwrapper.getOrNull(loader.load(viewModel.request.ids)) as List<UpNextFormat>?

        if (upNextList.isNullOrEmpty()) {
            viewModel.uiState.update {
                UpNextEmptyState
            }
            // The follow-up action runs in the view model scope, so it outlives this call.
            viewModel.viewModelScope.launch(block = UpNextActionLambda(viewModel, UpNextSendAction, null))
            return
        }

        val active = UpNextItem(upNextList.first(), viewModel.itemConfig)
        // Every item after the first is wrapped the same way
        val upcoming =
            if (upNextList.size > 1) {
                // Same as drop(1); for a list of 3 this takes items 1 and 2.
                upNextList.subList(1, upNextList.lastIndex + 1).map {
                    UpNextItem(it, viewModel.itemConfig)
                }
            } else {
                emptyList()
            }
        viewModel.uiState.update {
            // Remaining time is the trigger time minus now, clamped at 0, so a past trigger gives
            // 0 rather than a negative value.
            val lastTriggerTime = (viewModel.eventCollector as GlobalEventCollector).lastTriggerTime
            UpNextLoadedState(
                active,
                upcoming,
                max(0L, lastTriggerTime - System.currentTimeMillis()).toInt(),
                viewModel.announceChecker.check() as Boolean,
            )
        }
    }
}
