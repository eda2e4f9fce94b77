package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits a fixed fallback value in place of an upstream failure. */
class ConstantFlowEmitter(
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * The no-argument form takes the default branch and emits TooltipFlags.ALL_SHOWN.
     */
    constructor() : this(2)

    /**
     * The error itself is ignored; only kind decides the fallback value.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            0 -> collector.emit(BooleanHolder2.FALLBACK)
            1 -> collector.emit(0L)
            else -> collector.emit(TooltipFlags.ALL_SHOWN)
        }
    }
}
