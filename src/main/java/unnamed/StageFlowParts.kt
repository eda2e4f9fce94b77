package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Tags the values StageFlowCollector stage 7 lets through (beside Marker, stages 17/21) */
interface AlternateMarker

/** A delete confirmation's answer (StageFlowCollector stage 25 emits [isConfirmed]) */
data class DeleteDialogState(val isConfirmed: Boolean)

/** A value handed on with a signal: [data] completes once the downstream has taken [value] (stage 26). */
class PendingEmission(val value: Any?, val data: CompletableDeferred<Unit> = CompletableDeferred())
