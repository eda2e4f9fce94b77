package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

// Cancellation is rethrown; any other failure comes back as a FailureResult.
internal suspend fun LoginUseCase.loadContent(query: String): Any? {
    // The fetch runs on the use case's dispatcher; unwrapping the response happens back on the
    // caller's context, inside the same catch.
    val result = runCatching { unwrapResponse(withContext(dispatcher) { fetchContent(query) }) }
    return result
        .onFailure { e ->
            if (e is CancellationException) throw e
        }
        .getOrElse { FailureResult(it) }
}
