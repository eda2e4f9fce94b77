package unnamed

import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ProfileLoadContinuation(
    private val profileManager: LibraryListManager,
    private val key: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Result<Any?> {
        val result: Result<Any?> = runCatching {
            // A failed or empty remote profile result is turned into
            // ActiveProfileNotFoundException, so the list lookup never runs without a profile id.
            val profile = profileManager.profileSource.getRemoteProfile().getOrNull()
                ?: throw ActiveProfileNotFoundException()
            // getOrThrow makes a failed list lookup throw inside runCatching, so it comes back as
            // a failure result unless it is a cancellation.
            profileManager.listsSource.getLocalListsProvider2(profile.profileId, key).getOrThrow()
        }
        // Cancellation is passed on, every other failure is returned as a result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
