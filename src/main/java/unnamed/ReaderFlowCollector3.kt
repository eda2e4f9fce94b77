/*
 * Reacts to reader flows for a ReaderFragment, with kind choosing the flow type. Page lists are
 * diffed into the adapter, and each list then launches a reader update. Load states toggle the
 * progress view. An EmptyShelfState applies the input lock and may start a refresh, while a
 * DownloadErrorEvent reopens the reader with the same arguments. Lock values only affect the pager
 * once the load state is EmptyShelfState, so the lock collector and the load-state collector both
 * apply the same rule.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import android.view.View
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects one of three reader flows, chosen by [kind]: 0 updates the page list, 1 reacts to the load state,
 * any other value turns paging input on or off.
 */
class ReaderFlowCollector3(
    val fragment: ReaderFragment,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as List<*>
                // The diff is applied only for a non-empty list once the adapter is ready;
                // otherwise the adapter keeps its items.
                if (data.isNotEmpty() and this.fragment.adapter.isReady) {
                    // The diff is computed against the old items before they are replaced, so the
                    // dispatched updates describe the change from old to new.
                    val result = DiffUtil.calculateDiff(ReaderDiffCallback(this.fragment.adapter.items, data))
                    this.fragment.adapter.items = data
                    result.dispatchUpdatesTo(this.fragment.adapter)
                }
                val viewModel = this.fragment.readerViewModel
                // The update is launched for every emitted list, whether or not it was applied.
                viewModel.viewModelScope.launch(block = ReaderUpdateLambda(viewModel, true, null))
            }
            1 -> {
                val event = value
                val binding0 = this.fragment.binding.progress
                binding0.setVisibility(if (event == IdleState) View.VISIBLE else View.GONE)
                if (event == EmptyShelfState) {
                    // The pager accepts swipes only while the lock flag is false.
                    this.fragment.binding.pager.setUserInputEnabled(
                        !(this.fragment.readerViewModel.isInputLocked.value as Boolean),
                    )
                    val vm = this.fragment.readerViewModel
                    // A refresh is considered only when the view model was not restored and
                    // showPrompt is true. Connectivity is read at this moment: online launches the
                    // refresh, and offline emits NoNetworkEvent.
                    if (!vm.isRestored && vm.showPrompt.value as Boolean) {
                        if (vm.networkMonitor.monitor.currentState().isConnected()) {
                            vm.viewModelScope.launch(block = ReaderRefreshLambda(vm, null))
                        } else {
                            vm.eventsSharedFlow.tryEmit(NoNetworkEvent)
                        }
                    }
                } else if (event is DownloadErrorEvent) {
                    val controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment)
                    val bookId = this.fragment.readerArgs.productId
                    val formatId = this.fragment.readerArgs.formatId
                    val preview = this.fragment.readerArgs.isPreview
                    val autoPlay = this.fragment.readerArgs.autoPlay
                    // Navigation reuses the current product, format, preview and auto-play
                    // arguments.
                    controller.navigate(
                        ReaderNavAction(bookId, formatId, preview, autoPlay),
                    )
                }
            }
            else -> {
                val value2 = value as Boolean
                // Lock changes that arrive before EmptyShelfState are not applied here; the
                // load-state branch applies the current lock when that state arrives.
                if (this.fragment.readerViewModel.loadState.value == EmptyShelfState) {
                    this.fragment.binding.pager.setUserInputEnabled(!value2)
                }
            }
        }
    }
}
