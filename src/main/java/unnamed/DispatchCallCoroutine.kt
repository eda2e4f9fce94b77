package unnamed

import java.util.concurrent.CancellationException

// Wraps the call's outcome; cancellation is rethrown, any other failure becomes a CallFailure.
suspend fun DispatchCallCoroutine(holder: ChatRepository, request: ServiceRequest, callback: ChatSession): Any? {
    val rawResult = try {
        // Dispatch returns nothing, so success is wrapped as Unit; any throw becomes a CallFailure
        // unless it is cancellation.
        holder.session.dispatch(request, callback)
        val or = wrapSuccess(Unit)
        Result.success(or)
    } catch (th: Throwable) {
        Result.failure(th)
    }
    val failure = rawResult.exceptionOrNull()
    if (failure == null) return rawResult.getOrNull()
    if (failure is CancellationException) throw failure
    return CallFailure(failure)
}
