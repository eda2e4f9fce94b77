/*
 * Holds a flow and its handler together with a lazily started job in the given scope that runs
 * FlowCollectJob on this holder. Nothing runs until that job is started.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class FlowCollectorHolder(
    scope: GlobalScope,
    private val source: Flow<*>,
    private val handler: SignInFunctionReference
) {
    private val collectJob: Job = scope.launch(start = CoroutineStart.LAZY) { FlowCollectJob(this@FlowCollectorHolder) }
}
