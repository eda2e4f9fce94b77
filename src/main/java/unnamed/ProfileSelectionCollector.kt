/*
 * Saves profile state first, then collects the view model's profile flow, wrapped twice and with
 * consecutive duplicates dropped, into a profile collector; suspends while collecting.
 */
package unnamed

import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class ProfileSelectionCollector(
    private val loader: ProfileStateRepository,
    private val viewModel: SelectProfileViewModel
) {
    suspend fun invoke() {
        loader.saveOnDispatcher()
        val profileFlow = TransformedFlow(MappedFlow(viewModel.profileFlow, 14), 19).distinctUntilChanged()
        val selectionHandler = ProfileCollector(viewModel, 0)
        profileFlow.collect(selectionHandler)
    }
}
