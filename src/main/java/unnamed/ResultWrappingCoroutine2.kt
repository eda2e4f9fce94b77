/*
 * Fetches avatars through the chat repository's fetchAvatars, cast to FetchAvatars, and returns
 * the value in a Result. Other exceptions become failures, while cancellation is rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class ResultWrappingCoroutine2(
    val chatRepository: ChatRepository,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val result =
            runCatching {
                // A failed cast is caught by runCatching and returned as a failure.
                val fetchAvatars = chatRepository.fetchAvatars as FetchAvatars
                toResultValue(fetchAvatars.fetch())
            }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation reaches the caller instead of being kept as a failure
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
