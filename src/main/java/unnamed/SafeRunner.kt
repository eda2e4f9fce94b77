/*
 * Waits for the database sync and wraps the outcome in a Result, rethrowing cancellation so
 * coroutines still stop.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun runSafely(
    repository: ProfileRepository2
): Result<Unit> {
    return try {
        repository.database.awaitSync()
        Result.success(Unit)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
