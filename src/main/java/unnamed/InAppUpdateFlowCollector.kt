/*
 * Builds update state from the activity and update settings, then runs the progress manager's
 * requestUpdate inside a channelFlow. Each value it sends is forwarded to the view model's
 * interaction-state handler.
 */
package unnamed

import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class InAppUpdateFlowCollector(private val viewModel: InAppUpdateViewModel, private val activity: MainActivity, private val updateType: Int, private val updatePriority: Int) {
   suspend fun collect() {
    val updateState = ActivityResult2(activity = this.activity, updateType = this.updateType, updatePriority = this.updatePriority)
    val updateManager = viewModel.progressState
    // flowOn moves only the producer onto the manager's dispatcher, while collection stays in the
    // caller's context.
    val value = channelFlow { updateManager.requestUpdate(this, updateState) }.flowOn(updateManager.dispatcher)
    value.collect(TransformingFlowCollector(viewModel::onInteractionStateChanged, viewModel))
}

}
