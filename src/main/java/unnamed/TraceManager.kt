/*
 * Keeps at most one running Firebase Performance trace per alias. startTrace creates and starts a
 * trace only when none exists under that alias, and stopTrace stops and removes it. A Mutex
 * serializes both so coroutines cannot race on the map.
 */
package unnamed

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TraceManager {
    private val traces = LinkedHashMap<String, Trace>()
    private val mutex = Mutex()

    suspend fun startTrace(request: TraceRequest) {
        mutex.withLock {
            // A repeated start is ignored, so the first trace keeps running.
            if (traces.containsKey(request.alias)) return
            val newTrace = FirebasePerformance.getInstance().newTrace(request.alias)
            newTrace.start()
            traces[request.alias] = newTrace
        }
    }

    suspend fun stopTrace(request: TraceRequest) {
        mutex.withLock {
            // Stopping an unknown alias does nothing.
            traces[request.alias]?.stop()
            traces.remove(request.alias)
        }
    }
}
