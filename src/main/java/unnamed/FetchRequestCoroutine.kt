/*
 * Fetches account info and wraps the unwrapped, converted value in a Result. Any error except
 * cancellation becomes a failure; cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun fetchRequest(repository: AccountRepository): Result<Any?> {
    return try {
        Result.success(ResultConversions.convert(ResultConversions.unwrap(repository.accountSource.getAccountInfo())))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
