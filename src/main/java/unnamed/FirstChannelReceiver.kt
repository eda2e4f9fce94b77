package unnamed

import kotlin.coroutines.Continuation

/**
 * Applies one reducer taken from the holder's event channel to the current state; the new state is
 * set only when it differs. completion is the caller's continuation slot and is not read.
 */
class FirstChannelReceiver(
    val channels: ViewModelBase2Holder,
    val completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(reducer: Any?) {
        val newState = (reducer as (Any?) -> Any?)(channels.stateFlow.value)
        if (newState != channels.stateFlow.value) {
            channels.stateFlow.value = newState
        }
    }
}
