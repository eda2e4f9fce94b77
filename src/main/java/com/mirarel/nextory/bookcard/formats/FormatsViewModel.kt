/*
 * Backs a formats sheet for one product. Its arguments come from FormatsRoute, a FormatsViewState
 * is kept in uiState, and one-off FormatsEvent values go out through events. During init, whether
 * the active profile is a kids profile is copied into the state, and collectFormats is started
 * with this view model. The sheet's actions check storage, toggle a format's download through the
 * download worker manager and reload format access, and each interaction with a format can be
 * logged as a UserInteractedWithFormatEvent.
 */
package com.mirarel.nextory.bookcard.formats

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.analytics.AnalyticsListType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.ConsumeAction
import unnamed.FormatType
import unnamed.DownloadWorkerManager
import unnamed.FeedbackSyncPolicy
import unnamed.DownloadInfo
import unnamed.FormatSyncManager
import unnamed.collectFormats
import unnamed.FormatsRoute
import unnamed.FormatsViewState
import unnamed.ProductPriceRepository
import unnamed.BookRatingRepository
import unnamed.ProfileRepository2
import unnamed.UserInteractedWithFormatEvent

@StabilityInferred(parameters = 0)
class FormatsViewModel(
    savedStateHandle: SavedStateHandle,
    val bookRepository: BookRatingRepository,
    val formatAccessService: ProductPriceRepository,
    private val formatUseCase: FormatSyncManager,
    profileRepository: ProfileRepository2,
    private val downloadWorkerManager: DownloadWorkerManager,
    private val downloadStore: FeedbackSyncPolicy,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    /**
     * Decoded once from the navigation arguments; the fields below each copy one value from it.
     */
    private val formatsRoute = savedStateHandle.toRoute<FormatsRoute>()
    private val bookId: String? = formatsRoute.listId
    private val listType: AnalyticsListType? = formatsRoute.listType
    /**
     * Holds the route's productId. It becomes the first value of the analytics event and the book
     * id that toggleDownload passes to checkAndRemove.
     */
    val initialPage: Int = formatsRoute.productId
    private val referrer: String = formatsRoute.sourceScreen
    private val pageSize: Int = formatsRoute.productOrderInList

    /**
     * Starts from the route's mode, zeros, empty strings, empty DownloadInfo values and an empty
     * list. Later steps change it only through update or copy.
     */
    @JvmField val uiState = MutableStateFlow(
        FormatsViewState(
            formatsRoute.mode,
            0,
            0,
            0,
            "",
            "",
            null,
            null,
            DownloadInfo(),
            DownloadInfo(),
            emptyList<Any>(),
            null,
            false,
            null
        )
    )

    /**
     * The one-slot buffer lets one event be accepted without suspending while a collector is busy.
     */
    val events = MutableSharedFlow<FormatsEvent>(extraBufferCapacity = 1)
    @JvmField val sharedEvents = events

    /**
     * The single pageId is wrapped in a one-element list. bookId and the list type's alias are
     * passed as null when the route does not carry them.
     */
    fun trackBookView(pageId: Int, isPreviewTrack: Boolean, formatType: FormatType, used: ConsumeAction) {
        val event = UserInteractedWithFormatEvent(
            initialPage,
            listOf(pageId),
            referrer,
            bookId,
            listType?.alias,
            formatType,
            isPreviewTrack,
            pageSize,
            used
        )

        analyticsManager.logEvent(event)
    }

    /**
     * The profile watcher and collectFormats run as separate coroutines in viewModelScope, so
     * neither waits for the other.
     */
    init {
        // Null profiles are skipped. distinctUntilChanged stops a repeat value, for example true
        // after true, from rewriting the state a second time.
        val downloadFlow = profileRepository.observeActiveProfile2().filterNotNull().map { it.isKids() }
            .distinctUntilChanged()
            .onEach { isKids -> uiState.update { FormatsViewState.copy(it, 0, 0, 0, null, null, null, null, null, null, null, null, false, isKids, 8190) } }

        downloadFlow.launchIn(viewModelScope)

        viewModelScope.launch {
            collectFormats(this@FormatsViewModel)
        }
    }

    // CallbackAdapter 2, the sheet's download button: storage check, toggle = the manager's
    // cancel/remove/download of the format, then the access (downloads) reloaded
    fun hasEnoughStorage() = downloadStore.hasEnoughStorage()

    // The sheet closes right after launching it (CallbackAdapter 2), clearing this view model: the toggle outlives its scope
    suspend fun toggleDownload(formatId: Int) = kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) { downloadWorkerManager.checkAndRemove(initialPage.toLong(), formatId.toLong()) }

    suspend fun refreshDownloadedFormats() = formatUseCase.loadFormatAccess()
}
