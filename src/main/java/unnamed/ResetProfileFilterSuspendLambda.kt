/*
 * Updates a profile's search query and filter. When the update result is not an AuthFailure and
 * the filter changed, it cancels queued work and resets download, banner, category, filter and
 * profile cache state. Moving away from ProfileFilter.ALL also clears the download queue, search
 * history, connectivity and ratings. The pipeline sync then runs whatever the update returned,
 * after which an ErrorResult is rethrown and reported as a failure.
 */
package unnamed

import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao
import com.mirarel.nextory.models.profile.ProfileFilter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Updates profile filter state and rebuilds dependent caches when needed.
 */
class ResetProfileFilterSuspendLambda(
    private val databaseHolder: DatabaseHolder,
    private val profileId: Long,
    private val searchQuery: String,
    private val filter: ProfileFilter,
) {
    suspend operator fun invoke(): ResultWrapper<Unit> =
        try {
            // This is read before the update so previousFilter holds the old value. A null profile
            // gives a null previousFilter, which counts as a changed filter.
            val previousProfile = databaseHolder.profileRepository.captureCallerTrace()
            val previousFilter = previousProfile?.filter
            val updateResult = databaseHolder.profileRepository.updateProfile(
                profileId,
                searchQuery,
                filter,
            )
            // Cache and queue resets run only for a successful update whose filter actually
            // changed; with an unchanged filter there is nothing to rebuild.
            if (updateResult !is AuthFailure && previousFilter != filter) {
                databaseHolder.downloadWorkerManager.run {
                    workQueue.cancelAll()
                    clear()
                    databaseHolder.bannerPreferences.reset()
                }
                // Each rebuild runs on its component's own dispatcher and returns before the next
                // starts, so the steps happen in this order.
                withContext(databaseHolder.productFlowProvider.ioDispatcher) {
                    CategoryInvalidator(
                        databaseHolder.productFlowProvider,
                        profileId = profileId.toInt(),
                    ).provideExternalUrl()
                }
                withContext(databaseHolder.filterStateViewModel.dispatcher) {
                    databaseHolder.filterStateViewModel.invokeAsync()
                }
                databaseHolder.profileRepository.invalidateProfileCaches(false)
                // The remaining resets only apply when leaving the unfiltered profile view
                if (previousFilter == ProfileFilter.ALL) {
                    databaseHolder.downloadWorkerManager.resetQueue()
                    (databaseHolder.remoteServiceHolder.databaseProvider.searchHistoryEntryDao as SearchHistoryEntryDao)
                        .deleteAll(profileId)
                    databaseHolder.connectivityService.resetConnectivity()
                    databaseHolder.bookRatingRepository.clearRatings()
                }
            }
            // This runs even when the update produced an error, because the ErrorResult is only
            // thrown afterwards.
            withContext(databaseHolder.asyncCheck.dispatcher) {
                databaseHolder.asyncCheck.syncPipelineState(profileId)
            }

            // Throwing here sends the error to the catch below, which returns it as a
            // FailureResult.
            if (updateResult is ErrorResult) throw updateResult.error()
            ResultFactory.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            FailureResult(cause)
        }
}
