/*
 * Suspends on the wrapped CoroutineWorker's c() and returns whatever it yields.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(
    private val worker: CoroutineWorker
) {

    suspend fun run(): Any? {
        return worker.c()
    }
}
