package unnamed

import java.util.concurrent.CancellationException

suspend fun SafeCoroutineRunner(loader: ProfileLoader): Result<LogInResult.LoginResultState> {
    val result = runCatching { loader.profiles.getAllProfiles().toLoginState() }
    val error = result.exceptionOrNull()
    if (error != null) {
        // Cancellation has to propagate to the caller instead of being wrapped
        if (error is CancellationException) {
            throw error
        }
        return Result.failure(error)
    }
    // The failure branch has already returned, so this is always a success.
    return result
}
