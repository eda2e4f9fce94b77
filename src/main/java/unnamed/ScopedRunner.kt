/*
 * Runs a block under a SingleRunnerGate in its own coroutineScope. It swallows an
 * IsolatedRunnerCancellation raised for this runner and rethrows one raised for any other.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScopedRunner(gateEnabled: Boolean) {

    val addQueuePolicy = SingleRunnerGate(this, gateEnabled)

    /**
     * The no-argument form enables the gate.
     */
    constructor() : this(true)

    suspend fun runScoped(priority: Int, block: suspend () -> Unit) {
        try {
            coroutineScope {
                addQueuePolicy.runSingleRunnerBody(this, priority, block, this@ScopedRunner)
            }
        } catch (e: IsolatedRunnerCancellation) {
            if (e.runner !== this) {
                throw e
            }
        }
    }
}
