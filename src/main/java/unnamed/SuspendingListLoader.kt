/*
 * Suspend block that passes the held id list to the loader's load when invoked.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendingListLoader(
    private val loader: ListLoader,
    private val ids: List<Long>,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.load(ids)
    }
}
