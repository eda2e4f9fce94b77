/*
 * Runs an IO emission on the emit scope with a new SignalCollector as decider, using the stored
 * source and config, with the observer off and universal transfer on.
 */
package unnamed

class SyncCollectSuspend(private val source: ScopeOwner, private val config: FileReference) :
    suspend (EmitScope<Resource<Programs>>) -> Unit {
    override suspend operator fun invoke(emit: EmitScope<Resource<Programs>>) {
        val decider = SignalCollector()

        emit.io(
            source = source,
            decider = decider,
            config = config,
            useObserver = false,
            useUniversalTransfer = true
        )
    }
}
