package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onEach

/**
 * Collects the selected slice of store state into basicHook and emits only when the value changes.
 */
class StateSyncCoroutine(
    val viewModelBase: ViewModelBase3<*>,
    val callbackHook: CallbackHook,
    val stateSelector: StateSelector,
    val basicHook: BasicHook,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = (viewModelBase.store as ViewModelBase2Holder).stateFlow
        var flow: Flow<Any?> = state.map { stateSelector(it) }.distinctUntilChanged()
        if (callbackHook is RootStore) {
            // Values are skipped until the one stored for the hook's event
            val eventValue = (viewModelBase.store as ViewModelBase2Holder).deliveredValues[callbackHook.event]
            // After dropping, repeats are filtered again and each remaining value runs the lookup
            // action before it is collected.
            flow =
                flow
                    .dropWhile { eventValue != null && it == eventValue }
                    .distinctUntilChanged()
                    .onEach { (viewModelBase.store as ViewModelBase2Holder).deliveredValues[callbackHook.event] = it }
        }
        flow.collect { basicHook(it) }
    }
}

/** How a state subscriber is served: every distinct value, or (RootStore) only values not yet delivered to its [event] key. */
open class CallbackHook
class RootStore(val event: Any) : CallbackHook()
/** Picks the subscribed slice out of the state. */
typealias StateSelector = (Any?) -> Any?
/** Receives each selected value. */
typealias BasicHook = suspend (Any?) -> Unit
