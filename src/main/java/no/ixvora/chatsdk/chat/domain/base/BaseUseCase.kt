/*
 * Runs calls on the injected dispatcher and converts their outcome into a Result instead of
 * letting an Exception escape.
 */
package no.ixvora.chatsdk.chat.domain.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

open class BaseUseCase(private val dispatcher: CoroutineDispatcher) {
    /**
     * Non-2xx responses become ServerError carrying the error body text, or "Unknown error" if
     * absent; thrown exceptions become Failure.
     */
    suspend fun <T : Any> wrapResponseResult(block: suspend () -> Response<T>): Result<T> =
        withContext(dispatcher) {
            try {
                val result = block()
                if (result.isSuccessful) {
                    Result.Success(result.body() as T)
                } else {
                    Result.ServerError(result.errorBody()?.string() ?: "Unknown error")
                }
            } catch (cause: Exception) {
                Result.Failure(cause)
            }
        }

    /**
     * Plain calls have no HTTP status, so only Success or Failure can result.
     */
    suspend fun <T : Any> wrapResult(block: suspend () -> T): Result<T> =
        withContext(dispatcher) {
                                        try {
                            Result.Success(data = block())

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                 Result.Failure(e)

        }
        }
}
