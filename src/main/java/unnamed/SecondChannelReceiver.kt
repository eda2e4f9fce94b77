package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one block taken from the holder's action channel with the current state, inside the select
 * loop, so it sees every reducer sent before it. completion is the caller's continuation slot and
 * is not read.
 */
class SecondChannelReceiver(
    val channels: ViewModelBase2Holder,
    val scope: CoroutineScope,
    val completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(block: Any?) {
        (block as (Any?) -> Unit)(channels.stateFlow.value)
    }
}
