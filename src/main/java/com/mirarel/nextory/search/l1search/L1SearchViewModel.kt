package com.mirarel.nextory.search.l1search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import unnamed.AnalyticsEventLogger
import unnamed.ActionKind
import unnamed.ChatRepository
import unnamed.CollectionInteractionEvent
import unnamed.CollectionType
import unnamed.CombineSeed
import unnamed.DataLoader
import unnamed.FeatureFlagStore
import unnamed.DownloadsFlowMapper
import unnamed.DownloadsFlowWrapper
import unnamed.FilterStateViewModel
import unnamed.FlowCombineTransform
import unnamed.OnEachHandler
import unnamed.ProfileFilterCollector
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import unnamed.SearchUiState
import unnamed.TextAndImageBuilder
import unnamed.ViewModelFlowLambda

class L1SearchViewModel(
    private val navigator: ChatRepository,
    private val repository: TextAndImageBuilder,
    private val analyticsManager: AnalyticsEventLogger,
    profileRepository: ProfileRepository2,
    filterStateViewModel: FilterStateViewModel,
    dispatcherProvider: FeatureFlagStore,
    profileStateRepository: ProfileStateRepository,
) : ViewModel() {

    private var collectionJob: Job? = null
    private var selectedFilter: DataLoader? = null
    private val mutableState: MutableStateFlow<SearchUiState> =
        MutableStateFlow(SearchUiState(state = 0))

    val state: StateFlow<SearchUiState> = mutableState.asStateFlow()

    private val itemsFlow: Flow<Any> = profileRepository.observeActiveProfile2().filterNotNull()
    private val refreshEvents = MutableSharedFlow<Unit>()

    init {
        // Both inputs go through distinctUntilChanged, so the transform runs again only when the
        // items or the filter state really change.
        combine(
            DownloadsFlowMapper(itemsFlow, 27).let { DownloadsFlowWrapper(it, 14) }.distinctUntilChanged(),
            filterStateViewModel.observeState().distinctUntilChanged(),
            FlowCombineTransform(this, null, 1)
        ).launchIn(viewModelScope)

        // onStart emits one Unit so combine has a value from refreshEvents at once; without it
        // nothing flows until the first refresh.
        val flow = combine(
            DownloadsFlowMapper(itemsFlow, 28).distinctUntilChanged(),
            refreshEvents.onStart { emit(Unit) },
            CombineSeed(3, 1, null)
        ).transformLatest(ViewModelFlowLambda(null, this, 13))

        flow.let { DownloadsFlowMapper(it, 29) }
            .onEach(OnEachHandler(this, null))
            .launchIn(viewModelScope)

        // Waits for the first non-null profile state before combining it with the items.
        combine(
            profileStateRepository.observeData().filterNotNull(),
            itemsFlow,
            ProfileFilterCollector(dispatcherProvider, this, null)
        ).launchIn(viewModelScope)
    }

    companion object {
        /**
         * collectionType defaults to BRAND; the screen is always logged as "Search" and the action
         * as a tap on the cover.
         */
        fun trackCoverTap(
            viewModel: L1SearchViewModel,
            itemIndex: Int,
            collectionType: CollectionType = CollectionType.BRAND,
            collectionName: Int
        ) {
            val screen = "Search"
            val event = CollectionInteractionEvent(collectionName, collectionType, screen, itemIndex, ActionKind.TapOnCover)
            viewModel.analyticsManager.logEvent(event)
        }
    }
}
