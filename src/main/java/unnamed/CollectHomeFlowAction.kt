/*
 * Calls refreshCount for each non-null refresh event while the owner is resumed, suspending until
 * the flow ends or the caller is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun CollectHomeFlowAction(
    viewModel: ApplicationLifecycleObserver,
    lifecycleOwner: LifecycleOwner,
) {
    viewModel.refreshEvents
        .filter { event -> event != null }
        .onEach { viewModel.refreshCount() }
        .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.RESUMED)
        .flowOn(viewModel.dispatcher)
        .collect()
}
