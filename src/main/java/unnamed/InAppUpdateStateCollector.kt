package unnamed

import com.google.android.play.core.ktx.requestUpdateFlow
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class InAppUpdateStateCollector(private val viewModel: InAppUpdateViewModel) {

    /** Play's update states, each turned into the action it calls for (SwitchingFlowCollector2 kind 4). */
    fun actions(): Flow<AppUpdateAction> = channelFlow {
        val state = viewModel.inAppUpdateManager
        state.appUpdateManager.requestUpdateFlow().collect(SwitchingFlowCollector2(4, this, state))
    }
}
