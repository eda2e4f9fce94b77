package unnamed

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

class FlowCollectContinuation2(val source: FlowSource) {

    suspend fun run() {
        val holder = source.stateHolder
        // The flow is built while holding the state lock; collection happens after release.
        val flow = holder.mutex.withLock {
            val state = holder.state
            state.channel.consumeAsFlow().onStart(OnStartAction(state, null))
        }
        source.collectFlow(flow, LoadDirection.PREPEND)
    }
}
