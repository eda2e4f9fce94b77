package unnamed

import java.util.concurrent.CancellationException

suspend fun PageFetcher.fetchConversationStarters(): Result<ConversationStarter> {
    val result = kotlin.runCatching { ResultFactory.unwrap(service.fetchConversationStarters()) }
    // cancellation is passed on instead of being returned as a failure
    val error = result.exceptionOrNull()
    // Returning it as a failure would swallow cancellation and keep the caller running after its
    // scope was cancelled.
    if (error is CancellationException) throw error
    return result
}
