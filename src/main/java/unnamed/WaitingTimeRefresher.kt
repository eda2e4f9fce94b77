/*
 * Stops the repository tracer's DiscoverWaitingTime trace; nothing else happens.
 */
package unnamed

class WaitingTimeRefresher(
    private val repository: HomeCardRefresher,
) {
    suspend fun refresh() {
        repository.tracer.stopTrace(TraceRequest.DiscoverWaitingTime)
    }
}
