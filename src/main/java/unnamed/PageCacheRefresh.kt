package unnamed

import java.util.concurrent.CancellationException

internal class PageCacheRefresh(private val owner: ProfileRepository2) {
    suspend operator fun invoke(): Result<Unit> {
        val result: Result<Unit> = runCatching {
            // The cast throws ClassCastException if the repository is another implementation;
            // runCatching turns that into a failed result.
            val repository = owner.homeRepository as HomeRepository
            HomeEntryLoader(
                repository.homeApi,
                repository.homeEntryMapper,
                repository.transactionRunner,
                repository.homeEntryDao,
                repository.homeEntryPageDao,
                repository.homeEntryListPageDao,
                repository.profileDao,
                repository.userSession
            ).loadAllPages(5, 8, "v3")
        }
        // cancellation is rethrown instead of being wrapped in the result
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation, so it is rethrown here to keep structured
            // cancellation working.
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
