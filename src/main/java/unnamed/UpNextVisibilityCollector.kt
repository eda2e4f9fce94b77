/*
 * Each true value from the collected Boolean flow starts the up-next send action; false values do
 * nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Launches [UpNextSendAction] with [UpNextTriggerAction] whenever `true` is received.
 */
internal class UpNextVisibilityCollector(
    private val viewModel: UpNextViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Launching in viewModelScope lets emit return without waiting for the send to finish.
        if (value) viewModel.viewModelScope.launch { UpNextSendAction(viewModel, UpNextTriggerAction).invoke() }
    }
}
