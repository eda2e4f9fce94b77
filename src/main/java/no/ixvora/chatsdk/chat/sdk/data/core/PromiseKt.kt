/*
 * Adds a suspending await alias and whenAll, which joins promises into one promise of their
 * values.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import java.util.concurrent.atomic.AtomicInteger

suspend fun <T> Promise<T>.awaitPromise(): T {
    return await()
}

fun <T> whenAll(promises: List<Promise<T>>): Promise<List<T>> {
    return Promise { resolve, reject ->
        val results = MutableList<T?>(promises.size) { null }
        // The last input to fulfill resolves with results in input order, and any rejection
        // rejects the combined promise.
        val remaining = AtomicInteger(promises.size)

        promises.forEachIndexed { index, promise ->
            promise.then { value: T ->
                results[index] = value
                if (remaining.decrementAndGet() == 0) {
                    resolve(results.filterNotNull())
                }
            }.catch { error: Throwable ->
                reject(error)
            }
        }
    }
}
