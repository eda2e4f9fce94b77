package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Any Exception from either policy check, other than cancellation, becomes a ResultFactory result and is not rethrown.
 */
suspend fun CoroutineScope.wrapResult(owner: FeedbackSyncPolicy): ResultWrapper {
    return try {
        val required = owner.isRequired()
        ResultWrapper.Success(
            RequirementState(
                required,
                owner.isSatisfied()
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultFactory(e)
    }
}
