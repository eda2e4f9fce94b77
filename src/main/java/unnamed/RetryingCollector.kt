/*
 * Hands the source's retryable to the holder, replays any retry or cancel request recorded before
 * that, then collects the source flow with a switching collector.
 */
package unnamed

class RetryingCollector(
    private val holder: PagingHandler,
    private val source: FlowSource2,
) {
    suspend operator fun invoke() {
        val newRetryable = source.retryable
        val oldRetryable = holder.retryable
        holder.retryable = newRetryable
        
        // Replay requests that were made before a receiver was attached
        if (oldRetryable is PagingHandler.PendingFlags) {
            if (oldRetryable.retry) newRetryable.retry()
            if (oldRetryable.cancel) newRetryable.cancel()
        }
        
        // Suspends until the source flow completes.
        source.flow.collect(SwitchingFlowCollector2(holder, source))
    }
}
