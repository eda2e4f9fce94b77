package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits false into the collecting flow
val emitFalse: suspend FlowCollector<Boolean>.() -> Unit = { emit(false) }
