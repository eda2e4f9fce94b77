package com.mirarel.nextory.library.magazinebrand

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.mirarel.nextory.library.libraryproducts.toLibraryProduct
import unnamed.toProduct
import com.mirarel.nextory.analytics.AnalyticsListType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionType2
import unnamed.LibraryListProduct
import unnamed.MagazineIssuesRemoteMediator
import unnamed.MagazineRemoteDataSource
import unnamed.ProductSyncer
import androidx.paging.RemoteMediator
import unnamed.AnalyticsEventLogger
import unnamed.MagazineBrandEffect
import unnamed.MagazineBrandEvent
import unnamed.MagazineBrandViewState
import unnamed.ProfileSyncService
import unnamed.ResultWrapper
import unnamed.SeriesRoute
import unnamed.UserInteractedWithProduct

/**
 * ViewModel to present a brand page
 */

class MagazineBrandViewModel(
    val repository: ProfileSyncService,
    savedStateHandle: SavedStateHandle,
    internal val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {


    /**
     * Decoded from saved state, so title, type and id survive process death; the initial state
     * below reads title and type from it.
     */
    val route: SeriesRoute = savedStateHandle.toRoute<SeriesRoute>()

    /**
     * Starts in a loading state with an empty placeholder list, so the screen can render before
     * load finishes.
     */
    internal val mutableUiState = MutableStateFlow(value =
    MagazineBrandViewState(
        route.title,
        route.type,
        0,
        "",
        flowOf(PagingData.empty()),
        true,
        null,
    )
    )
    val uiState = mutableUiState

    /** Whether the active profile follows the brand (null until known), from the followed-brands table. */
    internal val pendingResult: StateFlow<Boolean?> =
        flow { emitAll(repository.syncClient.followedMagazineBrandDao.observeMagazineFollowState(repository.getActiveProfileId(), route.id).map { it > 0 }) }
            .catch { }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * One extra buffer slot lets a single event be emitted without suspending while no collector
     * is ready.
     */
    private val eventChannel = MutableSharedFlow<MagazineBrandEvent>(extraBufferCapacity = 1)
    val events = eventChannel
    val effects = MutableSharedFlow<MagazineBrandEffect>()
    internal var loadJob: Job? = null
    /**
     * Loading and event collection run as separate coroutines so a slow load never blocks event
     * handling; both stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { load() }
        viewModelScope.launch { collectEvents() }

    }

    /** The brand's issues, fetched page by page into the issues table by the first commit's mediator (FollowStateCollector's second branch) and paged from it, each as the list's LibraryProduct (the rows the screen casts). */
    fun reload() = load()

    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    private fun load() {
        val dao = repository.syncClient.issuesProductPageDao
        val client = repository.syncClient
        val mediator = MagazineIssuesRemoteMediator(MagazineRemoteDataSource(route.id, client.magazineService), client.magazineRepository as ProductSyncer, client.issuesPageKeyDao, dao, client.transactionRunner, client.logger)
        val sources = InvalidatingPagingSourceFactory { dao.getProductsForMagazineBrand(route.id)!! }
        mediator.onStored = sources::invalidate
        val products = Pager(PagingConfig(pageSize = 20), remoteMediator = mediator as RemoteMediator<Int, LibraryListProduct>, pagingSourceFactory = sources)
            .flow.map { page -> page.map { it.product.toProduct(it.profileProductView?.profileProductEntity).toLibraryProduct() } as PagingData<Any> }.flowOn(repository.dispatcher)
        mutableUiState.update { it.copy(products = products, isLoading = false) }
    }

    /** Each failed follow/unfollow event becomes an error effect for the screen. */
    private suspend fun collectEvents() {
        eventChannel.collect { effects.emit(MagazineBrandEffect.ShowError(it)) }
    }




    /**
     * Logs a product interaction from the brand list; positionX is always 0 because the list is
     * one-dimensional, and listPosition becomes positionY.
     */
    fun runBrandAction(variantId: Int, listPosition: Int, offsetSecond:List<String>,clickType: ActionType2) {
        val eventLog = UserInteractedWithProduct(
            variantId,
            offsetSecond,
            route.type,
            route.id.toString(),
            null,
            AnalyticsListType.BrandSubscriptionList.alias,
            0,
            listPosition,
            clickType,
        )

        analyticsManager.logEvent(eventLog)
    }

    /** The error state's retry: the brand's issues are loaded again. */
    fun refreshSeriesDetails() = load()

    fun followMagazine() = changeFollow(true)

    fun unfollowMagazine() = changeFollow(false)

    /** Follows or unfollows the brand for the active profile; a failure goes out as FOLLOWING_FAILED / UNFOLLOWING_FAILED. */
    private fun changeFollow(follow: Boolean) {
        viewModelScope.launch {
            try {
                repository.notifyProfileChange(route.id, follow)
            } catch (e: Exception) {
                eventChannel.emit(if (follow) MagazineBrandEvent.FOLLOWING_FAILED else MagazineBrandEvent.UNFOLLOWING_FAILED)
            }
        }
    }

    /** A loaded brand waiting to be shown (ViewModelActionFunction3 ids 23, 24) */
    internal val pendingBrand = MutableStateFlow<unnamed.MagazineBrandResult?>(null)

    /** The tab shown first: the issues when the brand has any, else its categories */
    internal fun updateTabs(issues: List<Any?>, categories: List<Any?>, brand: Any?) =
        mutableUiState.update { it.copy(productCount = issues.size, tabName = if (issues.isNotEmpty()) "issues" else if (categories.isNotEmpty()) "categories" else null) }
}
