package unnamed

import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel

internal class InAppUpdateCollector(
    private val viewModel: InAppUpdateViewModel,
) {
    /** Installs the downloaded update (the install dialog's confirm). */
    suspend fun collect() {
        viewModel.completeUpdate()
    }
}
