package com.mirarel.nextory.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.AnalyticsEventLogger
import unnamed.DownloadedProductState
import unnamed.DownloadedProductsCount
import unnamed.DownloadedProductsLoading
import unnamed.FormatSyncManager
import unnamed.GlobalEvent
import unnamed.RefreshSignal
import com.mirarel.nextory.library.models.LibraryList
import unnamed.LibraryScreenState
import unnamed.OngoingListLoaded
import unnamed.LibraryListManager
import unnamed.LibraryOneShotEvent
import unnamed.LibraryViewState
import unnamed.UiEvent
import kotlinx.coroutines.flow.update
import unnamed.ProfileRepository2
import unnamed.StateHolderFactory

class LibraryViewModel(
    formatSyncManager: FormatSyncManager,
    profileRepository: ProfileRepository2,
    globalEvents: MutableSharedFlow<GlobalEvent>,
    val container: LibraryListManager,
    val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {

    /**
     * Starts at LibraryViewState(0) so uiState always has a value for collectors.
     */
    val mutableUiState = MutableStateFlow(LibraryViewState(0))

    val uiState = mutableUiState.asStateFlow()

    /**
     * Ongoing library list.
     */
    val libraryItems = container.listDao.observeOngoingLibraryList()
        .filterNotNull()
        .flowOn(container.dispatcher)
        .distinctUntilChanged()
        .mapLatest<LibraryList, LibraryScreenState> { OngoingListLoaded(it) }

    /**
     * stateIn with WhileSubscribed(5000) keeps the download count query alive for five seconds
     * after the last collector leaves, so a quick resubscribe, such as a configuration change,
     * reuses it instead of restarting the query.
     */
    val downloadedProductCount = formatSyncManager.repository.dao
            .observeDownloadedProductCountForCurrentProfile()
            .distinctUntilChanged()
            .flowOn(formatSyncManager.dispatcher)
            .map<Int, DownloadedProductState> { DownloadedProductsCount(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = DownloadedProductsLoading,
        )

    /**
     * transformLatest cancels work for an older profile as soon as a newer one arrives; only the
     * upstream uses container.dispatcher.
     */
    val sharedItems = StateHolderFactory.toSharedFlow(
        container.profileRepository.observeProfileId()
            .filterNotNull()
            // The active profile's library lists, paged (as SaveToListViewModel's); a refresh of them fetches them again
            .transformLatest { emitAll(container.listDao.pagedLibraryLists(it)) }
            .flowOn(container.dispatcher),
        viewModelScope,
    )

    val mutableEvents = MutableSharedFlow<UiEvent>()
    val events = mutableEvents.asSharedFlow()
    val uiEvents get() = events

    /**
     * Cold until collected: the handler runs only while a collector is active on globalEventFlow.
     */
    val globalEventFlow = globalEvents.asSharedFlow()
        .filterIsInstance<RefreshSignal>()
        // A refresh is one-shot, so the replay cache is cleared once one is seen (as HomeViewModel's).
        .onEach { globalEvents.resetReplayCache() }

    /**
     * With extraBufferCapacity = 1 one event can be emitted without suspending even when no
     * collector is present; a second pending one would suspend emit or fail tryEmit.
     */
    val mutableOneShotEvents = MutableSharedFlow<LibraryOneShotEvent>(
        extraBufferCapacity = 1
    )
    val oneShotEvents = mutableOneShotEvents.asSharedFlow()
    val messages get() = oneShotEvents

    /** A deep link's tab and list (LibraryRoute). */
    fun selectTab(tab: String, listId: String?) = mutableUiState.update { it.copy(selectedTab = tab, selectedListId = listId) }

    init {
        // distinctUntilChanged stops the handler from rerunning when the same profile is emitted
        // again.
        profileRepository.observeActiveProfile2()
            .filterNotNull()
            .distinctUntilChanged()
            // Another profile's library lists are fetched (LibraryListManager.refresh).
            .onEach { container.refresh() }
            .launchIn(viewModelScope)
    }
}
