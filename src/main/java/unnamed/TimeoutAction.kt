/*
 * Switches the active account through the data source within the given timeout. Cancellation is
 * passed on, any other failure becomes an ErrorResult, and success returns a success result.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class TimeoutAction(
    private val timeout: Account2,
    private val source: ProfileStateRepository,
) {
    suspend operator fun invoke(): Any? {
        val result = `switch`(timeout.timeoutMillis)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Rethrowing cancellation lets coroutine cancellation carry on upward instead of being
            // reported as an ordinary error.
            if (error is CancellationException) {
                throw error
            }
            return ErrorResult(error)
        }
        return result.getOrThrow()
    }

    private suspend fun `switch`(timeoutMillis: Long): kotlin.Result<Any?> {
        return try {
            this.source.dataSource.switchActiveAccount(timeoutMillis)
            kotlin.Result.success(Results.success(Unit))
        } catch (th: Throwable) {
            kotlin.Result.failure(th)
        }
    }
}
