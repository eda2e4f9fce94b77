/*
 * Keeps the options sheet's download status in step with stored downloads. collect observes the
 * product's download rows and reduces each emission to one MediaUrls status, which it writes into
 * the view model's UI state. Collection lasts as long as the observed flow does. The class can
 * also be invoked as a suspend function of a CoroutineScope, which just runs collect.
 * withDownloadStatus copies a state, replacing only its download status.
 */
package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/** The product's downloads as the options sheet's download status ([unused] = the compiled continuation slot). */
class OptionsDownloadsObserver(private val viewModel: OptionsViewModel, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val manager = viewModel.stateRepository
        manager.repository.dao
            .observeDownloadsForProduct(viewModel.route.productId.toLong())
            .flowOn(manager.dispatcher)
            .collect { downloads ->
                val entities = downloads.map { it.download.download }
                // Anything in progress shows as downloading; else the downloaded formats, else nothing.
                val status: MediaUrls = entities.firstOrNull {
                    // For example, rows DOWNLOADED and QUEUED give Downloading with the queued
                    // row's progress. Only DOWNLOADED rows with ids 3 and 5 give Downloaded([3,
                    // 5]). No rows give NotDownloaded.
                    it.status == DownloadStatus.QUEUED || it.status == DownloadStatus.DOWNLOADING
                }?.let { Downloading(it.progress) }
                    ?: entities.filter { it.status == DownloadStatus.DOWNLOADED }.map { it.id }
                        .takeIf { it.isNotEmpty() }?.let { Downloaded(it) }
                    ?: NotDownloaded
                // update applies the change atomically against concurrent writes to _uiState.
                viewModel._uiState.update { it.withDownloadStatus(status) }
            }
    }

}

/** This state with another download status. */
internal fun OptionsViewState.withDownloadStatus(status: MediaUrls) = OptionsViewState(
    productId, isContentFrozen, title, coverUrl, productType, formatId, profileProduct, canBeDownloaded,
    hasOnlyOneFormat, canBeSavedToLibrary, canOpenBookCard, canMarkAsRead, canShare, status, productFormats,
    shouldClose, screen, listId, listType, productOrderInList, productShareUrl
)
