/*
 * Holds the search screen's state and wires the flows that feed it. The query comes from the saved
 * state and the filters from a local FilterSet flow and the filter repository, and a debounced
 * combine of query and filters drives autocomplete. The init block starts several collector
 * coroutines in viewModelScope that share this state, reacts to filter changes made after
 * construction, and then requests one refresh. The companion builds shared paging flows for a
 * query, one backed by DAOs and one fed only by a fetcher. The other methods log a product
 * interaction, delete a history entry for the current profile and run a search.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
package com.mirarel.nextory.search
import androidx.paging.PagingConfig

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import unnamed.AutocompleteValue
import unnamed.autocomplete
import kotlinx.coroutines.launch
import unnamed.SearchExecution
import unnamed.SearchMethod
import unnamed.ActionType2
import unnamed.ContentType
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.FacetsRepository
import unnamed.DatabaseHolder
import unnamed.DataLoader
import unnamed.DebouncedFlowMapper
import unnamed.NetworkMonitor
import unnamed.FetchLambda
import unnamed.FilterStateViewModel
import unnamed.LibraryViewModel2
import unnamed.ListItem3
import unnamed.ObserveSearchEventsAction
import unnamed.ProductSyncer
import unnamed.ProfileRepository2
import unnamed.RemoteServiceHolder
import unnamed.SearchApi
import unnamed.SearchDaoHolder
import unnamed.SearchFetcher
import unnamed.FilterSet
import unnamed.SearchFlowCollectCoroutine
import unnamed.SearchFlowCollector
import unnamed.SearchSource
import unnamed.SearchResultsCollector
import unnamed.SearchScreenCollector
import unnamed.SearchScreenViewState
import unnamed.SearchStateCollector
import unnamed.Inactive
import unnamed.ServiceHolder3
import unnamed.StateSharer
import unnamed.TransactionRunner
import unnamed.UserInteractedWithProduct
import unnamed.ViewModelCombineLambda
import unnamed.toPagingSource
import unnamed.toSharedPages

class SearchScreenViewModel(
    val applicationScope: CoroutineScope,
    val searchRepository: RemoteServiceHolder,
    val settings: FacetsRepository,
    val savedStateHandle: SavedStateHandle,
    val analyticsManager: AnalyticsEventLogger,
    val libraryRepository: DatabaseHolder,
    val sessionManager: ProfileRepository2,
    val networkMonitor: NetworkMonitor,
    @PublishedApi internal val filterRepository: FilterStateViewModel,
) : ViewModel() {

    /**
     * The value is kept under the "query" key so it survives process recreation, and it starts as
     * "" when the key is absent.
     */
    val queryFlow: StateFlow<String> = savedStateHandle.getStateFlow("query", "")
    /**
     * Starts as an empty FilterSet, and the init combine skips this first value with drop(1).
     */
    @PublishedApi internal val filterState: MutableStateFlow<FilterSet> = MutableStateFlow(
        FilterSet()
    )
    /**
     * Feeds both the autocomplete combine and the init combine, so a change here can trigger both
     * of them.
     */
    private val filterFlow: Flow<Any> = filterRepository.observeState()
    /**
     * Keys are typed Any, so any two keys that are equal by equals and hashCode map to the same
     * loader.
     */
    val pageCache = mutableMapOf<Any, DataLoader>()
    /**
     * With replay 0, a value emitted while no one collects is dropped. The one buffer slot lets
     * tryEmit succeed without suspending, and a second pending value makes tryEmit return false.
     */
    val refreshTrigger = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.SUSPEND
    )

    /**
     * The autocomplete of the typed query (ResultsViewState.autocompleteFlow): the compiled
     * DebouncedFlowMapper 13 / DownloadsFlowWrapper 18 / FlowMapWrapper 27, 28 chain as plain
     * operators (query -> the search API's autocomplete -> its view value).
     */
    val resultsFlow: Flow<AutocompleteValue> =
                    combine(
                        queryFlow,
                        filterFlow,
                    ) { query, filters -> query to filters }
                        .debounce(300L)
                        .distinctUntilChanged()
                        .mapLatest { (query, _) -> autocomplete(query) }
                        .flowOn(searchRepository.dispatcher)

    /**
     * Seeded with an empty query, empty lists, Inactive and false flags, so the screen can render
     * before any collector has written a state.
     */
    val mutableUiState: MutableStateFlow<SearchScreenViewState> = MutableStateFlow(
        SearchScreenViewState(
            "",
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>(),
            Inactive.INSTANCE,
            emptyList<Any>(),
            emptyList<Any>(),
            false,
            emptyList<Any>(),
            false,
            false,
        )
    )
    /**
     * The UI reads this read-only view, while the collectors write through mutableUiState.
     */
    val uiState: StateFlow<SearchScreenViewState> = mutableUiState

    /**
     * Every coroutine below runs in viewModelScope, so all of them are cancelled when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch { ObserveSearchEventsAction(this@SearchScreenViewModel) }
        viewModelScope.launch { SearchFlowCollector(this@SearchScreenViewModel) }
        viewModelScope.launch(block = SearchStateCollector(this@SearchScreenViewModel, null))
        viewModelScope.launch(block = SearchResultsCollector(this@SearchScreenViewModel, null))
        viewModelScope.launch { SearchFlowCollectCoroutine(this@SearchScreenViewModel) }
        // drop(1) skips the initial FilterSet(), so this combine reacts only to
        // filters set after construction, not to the default.
        combine(
            filterState.drop(1),
            filterFlow,
            ViewModelCombineLambda(
                this,
                null,
                10
            )
        ).launchIn(viewModelScope)
        viewModelScope.launch { SearchScreenCollector(this@SearchScreenViewModel) }
        // The init block emits this after the collectors are launched, and because there is no
        // replay it reaches only collectors that have already subscribed.
        refreshTrigger.tryEmit(false)
    }

    companion object {
        /**
         * Builds a SearchSource request, a DAO holder and a fetcher, and pages them through a
         * pager. The result is shared in viewModelScope, so several collectors share one upstream,
         * which stops when the view model is cleared.
         */
        fun searchBooks(
            viewModel: SearchScreenViewModel,
            query: String,
            filters: ArrayList<*>?,
            sort: String?,
            flag: Boolean?
        ): Flow<Any?> {
            val remoteServiceHolder: RemoteServiceHolder = viewModel.searchRepository
            val serviceHolder: ServiceHolder3 = remoteServiceHolder.services
            val apiService = serviceHolder.api as SearchApi
            val request = SearchSource()
            request.query = query
            // The normalized query is set to the raw query unchanged.
            request.normalizedQuery = query
            request.filters = filters
            request.sort = sort
            request.flag = flag
            request.api = apiService
            // For example, the first load asks for 24 items, which is two pages, and each later
            // load asks for 12. Placeholders keep the list size stable while the pages arrive.
            val config = PagingConfig(12, enablePlaceholders = true, initialLoadSize = 24)
            val logger = serviceHolder.logger as AppLogger
            val searchResultsDao = serviceHolder.searchResultsDao as SearchResultsPageDao
            val keyDao = serviceHolder.searchResultsKeyDao as SearchResultsPageKeyDao
            val productSyncer = serviceHolder.productSyncer as ProductSyncer
            val transactionRunner = serviceHolder.transactionRunner as TransactionRunner
            val daoHolder = SearchDaoHolder(request, searchResultsDao, keyDao, productSyncer, transactionRunner, logger)
            val fetcher = SearchFetcher(serviceHolder, query)
            // The request gets the fetcher's invalidate as its onStored callback, which links
            // storing results to reloading the pager.
            request.onStored = fetcher::invalidate
            val fetchLambda = FetchLambda(fetcher, null)
            val pager = LibraryViewModel2(fetchLambda, config, daoHolder)
            val pagingData: Flow<Any> = pager.flow
            val mappedFlow = DebouncedFlowMapper(pagingData, 10)
            // flowOn moves only the upstream paging work onto the repository's dispatcher, and
            // operators added after this point run on the collector's context.
            val flowOn = mappedFlow.flowOn(remoteServiceHolder.dispatcher)
            val wrapper = toSharedPages(flowOn)
            return StateSharer.share(wrapper, viewModel.viewModelScope)
        }

        /**
         * This is a lighter variant of searchBooks: there is no request object, the DAO holder is
         * null, and the first load is a single page of 12 items.
         */
        fun searchPaged(
            viewModel: SearchScreenViewModel,
            query: String
        ): Flow<Any?> {
            val remoteServiceHolder: RemoteServiceHolder = viewModel.searchRepository
            val serviceHolder: ServiceHolder3 = remoteServiceHolder.services
            val config = PagingConfig(12, enablePlaceholders = true, initialLoadSize = 12)
            // Unlike the fetcher in searchBooks, this one takes the query before the service
            // holder.
            val fetcher = SearchFetcher(query, serviceHolder)
            val fetchLambda = FetchLambda(fetcher, null)
            val pager = LibraryViewModel2(fetchLambda, config, null)
            val pagingData: Flow<Any> = pager.flow
            val flowOn = pagingData.flowOn(remoteServiceHolder.dispatcher)
            val shared = toPagingSource(flowOn)
            return StateSharer.share(shared, viewModel.viewModelScope)
        }
    }

    /**
     * Builds a UserInteractedWithProduct event from the item and its position details, then logs
     * it. For example, a Product item at position 3 with no override is logged as "Search results
     * books" with position "3".
     */
    fun trackItemClick(
        item: ListItem3,
        rowNumber: Int,
        position: Int?,
        type: AnalyticsListType?,
        rowSize: Int,
        actionType: ActionType2,
        listNameOverride: String?
    ) {
        // An explicit list name wins; otherwise the name depends on the item type, and Character
        // items (and any other type) are logged with an empty list name.
        val listName = listNameOverride ?: when (item.type) {
            ContentType.Product -> "Search results books"
            ContentType.Series, ContentType.Magazine -> "Search results magazines"
            else -> ""
        }
        // The cast throws ClassCastException when variantIds is not a List.
        val genres = item.footerDetails.variantIds as List<*>
        // A null position stays null instead of becoming the text "null".
        val positionStr = position?.toString()
        val locationAlias = type?.alias
        val event = UserInteractedWithProduct(
            item.id,
            genres,
            listName,
            positionStr,
            null,
            locationAlias,
            rowSize,
            rowNumber,
            actionType,
        )
        analyticsManager.logEvent(event)
    }

    /** Removes [query] from the active profile's search history. */
    fun deleteSearchHistoryEntry(query: String) {
        // The deletion runs on the repository's dispatcher, off the caller's thread.
        viewModelScope.launch(searchRepository.dispatcher) {
            // When there is no current profile, the coroutine ends without deleting anything.
            val profileId = sessionManager.fetchCurrentProfile()?.id ?: return@launch
            searchRepository.services.dao.delete(query, profileId)
        }
    }

    /** Runs the search for [query] with [filters] (the search submit). */
    suspend fun search(query: String, filters: FilterSet, fromCache: Boolean, method: SearchMethod) {
        // The method holds no logic of its own, so query, filters, cache use and method all go
        // straight to SearchExecution.
        SearchExecution(query, this, filters, fromCache, method).run()
    }

    /** The filters screen's active filters, as SearchScreenKt pushes them in: filterState. */
    val appliedFilters: MutableStateFlow<FilterSet> get() = filterState

    /** UiActionLambda 23 logs through it. */
    val analytics get() = analyticsManager
}
