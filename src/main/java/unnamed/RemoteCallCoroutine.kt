package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a coroutine block that fetches the value for [id] through the repository's API
 * and returns it as a [Result]. Failures are returned as [Result.failure]; cancellation is rethrown.
 */
fun remoteCall(repository: ChatRepository, id: String): suspend CoroutineScope.() -> Result<Any?> = {
    val result = runCatching { ResponseMappers.map((repository.api as RemoteApi).fetch(id)) }
    val error = result.exceptionOrNull()
    if (error != null) {
        // This is rethrown so that cancelling the caller never turns into an ordinary failure
        // result.
        if (error is CancellationException) {
            throw error
        }
        Result.failure(error)
    } else {
        result
    }
}
