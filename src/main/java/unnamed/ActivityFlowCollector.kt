/*
 * Builds a callback-based flow from the tracker and activity that runs on the main dispatcher,
 * wraps it in SwitchFlow with 13, drops consecutive repeats and collects the rest.
 */
package unnamed

import android.app.Activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

suspend fun ApplicationRepositoryImpl.activityFlowCollector(activity: Activity) {
    val flow =
        callbackFlow<Any?>(ActivityCallbackProducer(tracker, activity, null))
            .flowOn(Dispatchers.Main)

    SwitchFlow(13, flow, this)
        .distinctUntilChanged()
        .collect(SwitchFlowCollector(this, 13))
}
