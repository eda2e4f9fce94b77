/*
 * Runs a worker whose coroutine receives requests from a rendezvous channel and hands each one to
 * handle. Callers of sendAndAwait wait on done, and in this class only shutdown completes it. A
 * state field moves once from FALSE to TRUE, so the stop steps run for only one caller.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

abstract class ChannelWorker(
    scope: GlobalScope
) {

    @Volatile
    private var c: Any = FALSE
    private val channel = Channel<Any>(Channel.RENDEZVOUS)
    protected val done = CompletableDeferred<Unit>()

    init {
        scope.launch(CompositionCoroutineContext) {
            channelLoop(channel) { req ->
                handle(req)
            }
        }
    }

    protected abstract suspend fun handle(req: Any)

    suspend fun sendAndAwait() {
        try {
            // With a rendezvous channel, send returns only once the loop has taken the sentinel.
            channel.send(SENTINEL)
            done.await()
        } catch (_: ClosedSendChannelException) {
            // Already shut down
        }
    }

    protected open fun onStop() {}

    companion object {
        private const val FALSE = false
        private const val TRUE = true
        private val STATE: AtomicReferenceFieldUpdater<ChannelWorker, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ChannelWorker::class.java, Any::class.java, "c"
            )

        fun shutdown(tz: ChannelWorker) {
            do {
                // Only the caller whose compare-and-set succeeds runs onStop and the cleanup.
                if (STATE.compareAndSet(tz, FALSE, TRUE)) {
                    try {
                        tz.onStop()
                    } finally {
                        tz.channel.close()
                        tz.done.complete(Unit)
                    }
                    return
                }
            } while (STATE.get(tz) == FALSE)
        }

        private val SENTINEL = Any()
    }
}
