package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel
import kotlinx.coroutines.flow.flowOn

class OptionsDownloadsObserver(private val viewModel: OptionsViewModel) {

    /**
     * The upstream runs on the sync manager's dispatcher while collection stays in the caller's
     * context.
     */
    suspend fun collect() {
        viewModel.formatSyncManager
            .downloadsForProduct(viewModel.route.id)
            .flowOn(viewModel.formatSyncManager.dispatcher)
            .collect(OptionsDownloadsCollector(viewModel))
    }

}
