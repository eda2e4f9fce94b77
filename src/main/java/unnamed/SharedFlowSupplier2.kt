package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Supplies a new [MutableSharedFlow] instance.
 *
 * The flow created has:
 * - A replay buffer of 1 item,
 * - An extra buffer capacity of 1.
 */
class SharedFlowSupplier2 : RefactorPlayState.SharedFlowSupplier {
    companion object {
        @JvmStatic
        fun createSharedFlow(): MutableSharedFlow<Unit?> =
            MutableSharedFlow<Unit?>(replay = 1, extraBufferCapacity = 1).apply { requireProvided() }
    }

    /**
     * Each call builds a new flow, so callers never share one instance.
     */
    override fun get(): MutableSharedFlow<Unit?> = createSharedFlow()
}
