package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state store of a ViewModelBase3 built with a dispatcher: the state, its read-only view, the
 * reducers sent by sendEvent and the blocks that read the state; ChannelSelectLoop serves both
 * channels one value at a time.
 */
class ViewModelBase2Holder {
    lateinit var stateFlow: MutableStateFlow<Any?>
    lateinit var eventFlowForce: StateFlow<Any?>
    lateinit var eventChannel: Channel<(Any?) -> Any?>
    lateinit var actionChannel: Channel<(Any?) -> Unit>
    // The last value passed to each unique-only state subscriber, by its key (StateSyncCoroutine).
    lateinit var deliveredValues: MutableMap<Any, Any?>
}
