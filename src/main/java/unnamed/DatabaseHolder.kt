/*
 * Groups library, download and profile operations over injected stores. Most public suspend
 * methods follow one pattern: a private action runs on ioDispatcher, its ResultWrapper goes
 * through logFailure with logger, and the same result is returned to the caller. The download
 * checks combine library lists fetched from bookService with the first emission of the download
 * DAO's flow. Profile switching and sign-out work through cacheManager's DAOs and API. The holder
 * itself keeps no mutable fields, so its methods can be called in any order.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.profile.SelectNonExistentProfileException
import com.mirarel.nextory.network.profile.LoginKeyBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DatabaseHolder (
    val ioDispatcher: CoroutineDispatcher,
    val bookmarkStore: ProfileStateRepository,
    val libraryStore: DownloadSettingsStore,
    val progressTracker: FontSettingsRepositoryImpl,
    val settingsStore: ProductFlowProvider,
    val downloadRepository: FormatSyncManager,
    val playbackStore: PlaybackSettingsRepository,
    val chapterStore: FilterStateViewModel,
    val userStore: LoginUseCase,
    val bookService: LibraryListManager,
    val syncWorker: BookRatingRepository,
    val networkMonitor: FeatureFlagStore,
    val cacheManager: ProfileRepository2,
    val notificationStore: AsyncCheck,
    val authStore: RemoteServiceHolder,
    val sessionStore: ProfileRepository2,
    val remoteConfig: NetworkStateRepository,
    val downloadWorkerManager: DownloadWorkerManager,
    val analyticsManager: AnalyticsEventLogger,
    val logger: AppLogger
) {
    suspend fun resumeOngoingDownloads(items: List<LibraryList>) {
        // Runs the product lookup on syncWorker's own dispatcher; a null id ends the method with
        // nothing changed.
        val currentId = withContext(syncWorker.dispatcher) { syncWorker.currentProductId() }
            ?: return
        // Only the first list of type ONGOING is looked for; without one the method returns early.
        val ongoing = items.firstOrNull { it.type == LibraryListType.ONGOING }
            ?: return
        val bookResult = bookService.listDao.fetchOngoingProducts("")
        // A failed fetch yields null from getOrNull, and then the selection is kept as it is.
        val products = ResultUnwrapper.getOrNull(bookResult) ?: return
        // Reset when no product of the ongoing list has the current id
        if (products.none { currentId == it.id }) {
            // Example: current id 7 with products of ids 3 and 5 clears the selection; with ids 3
            // and 7 it stays.
            syncWorker.clearSelectedProduct()
        }
    }

    suspend fun deleteDownloadsByPath(path: String): ResultWrapper<*> {
        // Runs on ioDispatcher and logs through logger before returning, whether the result
        // succeeded or failed.
        val result = withContext(ioDispatcher) { deleteDownloadsByPathAction(path) }
        result.logFailure(logger)
        return result
    }

    suspend fun refreshLibrary(): ResultWrapper<*> {
        val result = withContext(ioDispatcher) { refreshLibraryAction() }
        result.logFailure(logger)
        return result
    }

    suspend fun syncBookmarks(): ResultWrapper<*> {
        val result = withContext(ioDispatcher) { syncBookmarksAction() }
        result.logFailure(logger)
        return result
    }

    suspend fun fetchByCategory(category: String): ResultWrapper<*> {
        val result = withContext(ioDispatcher) { fetchByCategoryAction(category) }
        result.logFailure(logger)
        return result
    }

    suspend fun getDownloadsForBook(bookId: Long, bypassCache: Boolean): List<LibraryList> {
        val result = bookService.fetchListsForBook(bookId, bypassCache, false)
        // A failed fetch and a null value both fall back to an empty list, so callers never
        // receive null.
        return ResultUnwrapper.getOrNull(result) as List<LibraryList>? ?: emptyList()
    }

    suspend fun isDownloadComplete(bookId: Long, downloads: List<LibraryList>): Boolean {
        // Reads only the first emission of the downloads flow, collected on downloadRepository's
        // dispatcher; a flow that completes without emitting gives null.
        val activeDownload = downloadRepository.repository.dao.observeDownloads()
            .flowOn(downloadRepository.dispatcher)
            .firstOrNull()
        if (!activeDownload.isNullOrEmpty()) {
            // Any stored download with this product id returns true, whatever the lists say.
            activeDownload.forEach { if (it.productId == bookId) return true }
        }
        // Otherwise true only when some list holds at least one book; for example, bookCount
        // values 0 and 2 give true, while all zeros or no lists give false.
        return if (downloads.isEmpty()) false else downloads.any { it.bookCount > 0 }
    }

    suspend fun checkDownloadState(bookId: Long, bypassCache: Boolean): Boolean {
        // Fetches the lists first so that isDownloadComplete can fall back on their book counts.
        val downloads = getDownloadsForBook(bookId, bypassCache)
        return isDownloadComplete(bookId, downloads)
    }

    suspend fun refreshDownloads() {
        // The result is logged on failure and then discarded; this method returns Unit.
        val result = withContext(ioDispatcher) { refreshDownloadsAction() }
        result.logFailure(logger)
    }

    /**
     * Unlike the other wrappers, this returns the action's value directly and logs nothing.
     */
    suspend fun deleteDownloadByPath(bookId: Long, path: String) =
        withContext(ioDispatcher) { deleteDownloadByPathAction(bookId, path) }

    suspend fun updateStatus(state: DownloadStatus): ResultWrapper<*> {
        val result = withContext(ioDispatcher) { updateStatusAction(state) }
        result.logFailure(logger)
        return result
    }

    suspend fun clearCache(): ResultWrapper<*> {
        val result = withContext(ioDispatcher) { clearCacheAction() }
        result.logFailure(logger)
        return result
    }

    /** Makes [profileId] the active profile: authorizes its login key, stores the profile token and flags it active. */
    suspend fun switchProfile(profileId: Long, screenName: String): ResultWrapper<*> {
        val dao = cacheManager.profileDao
        val result = withContext(ioDispatcher) {
            // A missing profile ends the block with a failure before any network call is made.
            val profile = dao.getProfile(profileId) ?: return@withContext FailureResult(SelectNonExistentProfileException())
            // The profile's login key is sent to authorizeProfile; the block passed to mapData
            // receives the response carrying profileToken.
            handleApiCall(cacheManager.profileApi.authorizeProfile(LoginKeyBody(profile.loginKey)), null).mapData {
                cacheManager.accountRepository.updateProfileToken(profileId, it.profileToken)
                // Rewrites the account's profiles plus the currently active one, which may belong
                // to another account, so that only profileId keeps isActive true. For example,
                // switching to 4 with profiles 3 and 4 and active profile 9 sets 4 true and both 3
                // and 9 false.
                dao.updateAll((dao.getProfiles(profile.accountId) + listOfNotNull(dao.getActiveProfile())).map { p -> p.copy(isActive = p.id == profileId) })
            }
        }
        result.logFailure(logger)
        return result
    }

    /** The signed-in account's reading-time quota, from the account endpoint. */
    suspend fun calculateTimeLimit(): TimeLimitInfo =
        withContext(ioDispatcher) { cacheManager.accountRepository.getTimeLimitInfo() }.also { it.logFailure(logger) }.valueOrThrow()

    // The eight actions: no callers; bodies from their names and this holder's stores.
    private val downloadDao get() = downloadRepository.repository.dao
    /**
     * Each failed download recorded against this storage path gets a removal task queued with its
     * own id and profile id; nothing is deleted here directly.
     */
    private suspend fun deleteDownloadsByPathAction(path: String) = ResultWrapper.catching {
        downloadDao.getFailedDownloadsForStorageReason(path).forEach { downloadWorkerManager.enqueueRemoveTask(it.id, it.profileId) }
    }
    /**
     * Loads the library lists for the active profile, passing the flags false and true as given.
     */
    private suspend fun refreshLibraryAction() = bookService.getLibraryLists(bookService.getActiveProfileId(), false, true)
    private suspend fun syncBookmarksAction() = bookmarkStore.load()
    /**
     * category must parse as an Int; a non-numeric string throws NumberFormatException inside the
     * catching block.
     */
    private suspend fun fetchByCategoryAction(category: String) = ResultWrapper.catching { settingsStore.subCategories(category.toInt()) }
    private suspend fun refreshDownloadsAction() = ResultWrapper.catching { downloadDao.setDownloadingStatusesToQueued() }
    /**
     * Matches on both product id and directory, so downloads of the same book in other directories
     * are left alone.
     */
    private suspend fun deleteDownloadByPathAction(bookId: Long, path: String) =
        downloadDao.getAllDownloads().filter { it.productId == bookId && it.directory == path }.forEach { downloadWorkerManager.enqueueRemoveTask(it.id, it.profileId) }
    private suspend fun updateStatusAction(state: DownloadStatus) = ResultWrapper.catching {
        // Only QUEUED and REMOVING map to a bulk DAO update; any other state throws
        // IllegalArgumentException inside the catching block.
        when (state) {
            DownloadStatus.QUEUED -> downloadDao.setDownloadingStatusesToQueued()
            DownloadStatus.REMOVING -> downloadDao.setOngoingDownloadsToRemoving()
            else -> throw IllegalArgumentException("No bulk update to $state")
        }
    }
    private suspend fun clearCacheAction() = ResultWrapper.catching { downloadWorkerManager.removeStoredTasks() }

    /** Signed out: drops the stored profile token and last active profile. */
    suspend fun clearDatabase() = withContext(ioDispatcher) {
        // Both DAO calls run in one withContext block on ioDispatcher, with the token cleared
        // first.
        cacheManager.profileDao.clearToken()
        cacheManager.lastActiveProfileDao.clear()
    }
}
