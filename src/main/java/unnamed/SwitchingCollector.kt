package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards values to the downstream collector; `kind` selects the filter applied first. Only the
// kinds ConvertingFlow passes are here (2: licence events, 3: EPUB state events); the other kinds
// were selected by no caller in the tree and went with the classes they named.
class SwitchingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> { if (value is MarkerEvent) downstream.emit(value) }
            3 -> { if (value is SignalEvent) downstream.emit(value) }
        }
    }
}
