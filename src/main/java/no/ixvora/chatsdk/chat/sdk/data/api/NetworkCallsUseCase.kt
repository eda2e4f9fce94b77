/*
 * Runs suspending calls on a fixed dispatcher and turns their exceptions into Result values.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

open class NetworkCallsUseCase(private val dispatcher: CoroutineDispatcher) {

    /**
     * Exceptions are printed and then returned as failures, while Errors that are not Exceptions
     * still propagate.
     */
    suspend fun <T> wrapResult(block: suspend () -> T): Result<T> = withContext(dispatcher) {
        try {
            Result.success(block())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
