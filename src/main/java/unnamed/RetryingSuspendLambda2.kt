/*
 * Returns the store's current state when it is Cancelled; otherwise initializes the store, turning
 * any throwable into Failure3 with code -1, and then returns load(false).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.Cancelled

class RetryingSuspendLambda2(
    private val store: Repository
) : suspend (CoroutineScope) -> RepositoryResult {

    override suspend fun invoke(scope: CoroutineScope): RepositoryResult {
        // A cancelled result is handed back unchanged.
        if (store.state.current() is Cancelled) {
            return store.state.current()
        }
        try {
            store.initialize()
        } catch (e: Throwable) {
            return Failure3(-1, e)
        }
        return store.load(false)
    }
}
