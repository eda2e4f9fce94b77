/*
 * Runs the DAO's filter resolution for one flag on the DAO's dispatcher, returning a success or
 * failure result instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Applies the given flag on the DAO's dispatcher and reports the outcome.
 */
class ApplySyncConfigSuspendLambda(
    private val useCase: ProfileUseCase,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(): ResultUnion<Unit> =
        try {
            withContext(useCase.dao.dispatcher) {
                useCase.dao.resolveNormalizedFilter(enabled)
            }
            ResultFactory.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            FailureResult(cause)
        }
}
