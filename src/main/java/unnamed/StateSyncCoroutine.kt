package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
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
        var flow: Flow<Any?> = SelectedStateFlow(8, state, stateSelector).distinctUntilChanged()
        if (callbackHook is RootStore) {
            // Values are skipped until the one stored for the hook's event
            val eventValue = (viewModelBase.store as ViewModelBase2Holder).deliveredValues[callbackHook.event]
            // After dropping, repeats are filtered again and each remaining value runs the lookup
            // action before it is collected.
            flow =
                flow
                    .dropWhile(LookupTransform(eventValue))
                    .distinctUntilChanged()
                    .onEach(LookupAction(viewModelBase, callbackHook))
        }
        flow.collect(DelegatingCollector(basicHook, 9))
    }
}
