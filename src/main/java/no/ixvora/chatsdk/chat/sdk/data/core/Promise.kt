/*
 * Stores one value or error, settled once by a background block or a caller, and passes it to
 * handlers registered with then, catch and always. Handlers wait in a queue until the first settle
 * launches each of them on the default dispatcher and marks the promise closed. Handlers added
 * after that are launched at once. await turns this into a suspending call.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import no.ixvora.chatsdk.chat.core.LoggerEnum

class Promise<T> {
    enum class State { PENDING, FULFILLED, REJECTED }

    constructor()

    private val tag = LoggerEnum("Playground")

    internal var value: T? = null
    internal var error: Throwable? = null
    /**
     * Moves from PENDING to FULFILLED or REJECTED once; the guards in _resolve and _reject ignore
     * any later settle.
     */
    internal var state: State = State.PENDING

    private val callbacks = ConcurrentLinkedQueue<(Promise<T>) -> Unit>()
    /**
     * Once true, new handlers skip the queue and are launched directly against the stored state.
     */
    private var isClosed = false

    private val semaphore = Semaphore(1) // Allow only one coroutine at a time
    private val scope = CoroutineScope(Dispatchers.Default)

    internal fun _resolve(value: T) {
        if (state != State.PENDING) return
        this.value = value
        error = null
        state = State.FULFILLED
        executeCallbacks()
    }

    internal fun _reject(error: Throwable) {
        if (state != State.PENDING) return
        value = null
        this.error = error
        state = State.REJECTED
        executeCallbacks()
    }

    internal fun fulfill(value: T) {
        _resolve(value)
    }

    internal fun reject(error: Throwable) {
        _reject(error)
    }

    @Synchronized
    private fun executeCallbacks() {
        // An empty queue leaves the promise open, so if it settles before any handler exists, the
        // next registration triggers the flush through shouldClose.
        if (callbacks.isEmpty() || isClosed) return

        // Each callback gets the whole promise and checks its state itself, so then handlers do
        // nothing on rejection and catch handlers do nothing on fulfillment.
        callbacks.forEach { callback ->
            scope.launch {
                callback.invoke(this@Promise)
            }
        }
        callbacks.clear()
        isClosed = true
    }

    private fun shouldClose(): Boolean {
        // True only for a handler queued after the promise has already settled but before any
        // flush.
        return callbacks.isNotEmpty() && !isClosed && (state == State.FULFILLED || state == State.REJECTED)
    }

    constructor(block: suspend (
        resolve: (T) -> Unit,
        reject: (Throwable) -> Unit
    ) -> Unit) {
        // The block runs asynchronously, so the constructor returns before it settles; a throw
        // from the block becomes a rejection.
        scope.launch {
            try {
                block(
                    ::_resolve,
                    ::_reject
                )
            } catch (e: Throwable) {
                _reject(e)
            }
        }
    }

    @Synchronized
    fun then(onFulfilled: (T) -> Unit): Promise<T> {
        if (isClosed) {
            scope.launch {
                if (state == State.FULFILLED) {
                    onFulfilled(value!!)
                }
            }
        } else {
            callbacks.add { promise ->
                if (promise.state == State.FULFILLED) {
                    onFulfilled(promise.value!!)
                }
            }
        }
        if (shouldClose()) {
            executeCallbacks()
        }
        return this
    }

    @Synchronized
    fun catch(onRejected: (Throwable) -> Unit): Promise<T> {
        if (isClosed) {
            scope.launch {
                if (state == State.REJECTED) {
                    onRejected(error!!)
                }
            }
        } else {
            callbacks.add { promise ->
                if (promise.state == State.REJECTED) {
                    onRejected(promise.error!!)
                }
            }
        }
        if (shouldClose()) {
            executeCallbacks()
        }
        return this
    }

    @Synchronized
    fun always(block: () -> Unit): Promise<T> {
        if (isClosed) {
            scope.launch {
                block()
            }
        } else {
            callbacks.add { _ ->
                scope.launch {
                    block()
                }
            }
        }
        if (shouldClose()) {
            executeCallbacks()
        }
        return this
    }

    suspend fun await(): T {
        // Both handlers share one continuation, and only one state is ever reached, so exactly one
        // of them resumes it.
        return suspendCoroutine { continuation ->
            then { value ->
                continuation.resume(value)
            }.catch { error ->
                continuation.resumeWithException(error)
            }
        }
    }
}
