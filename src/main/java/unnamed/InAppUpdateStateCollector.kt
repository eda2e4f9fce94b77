package unnamed

import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class InAppUpdateStateCollector(private val viewModel: InAppUpdateViewModel) {

    suspend fun run() {
        val inAppUpdateManager = viewModel.inAppUpdateManager
        // -1 keeps only the most recent install state
        val flow = callbackFlow(InstallStateUpdates(inAppUpdateManager, null)).buffer(-1)
        InAppUpdateViewModel.collectUpdates(
            viewModel,
            flow,
            BooleanStateSaveFn(4)
        )
    }

}
