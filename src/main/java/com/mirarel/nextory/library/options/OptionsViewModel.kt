/*
 * Holds the state of the options sheet for one product and carries out the sheet's actions. The
 * state starts from the navigation route. The init block then starts two observers and forwards
 * every event-bus event to optionsEmitCoroutine; all of these run in viewModelScope. The actions
 * (createQuery, dispatchAction, remove, share) each read the current _uiState value, so their
 * output follows whatever the observers last wrote. syncJob keeps one Job slot through which
 * callers can tell whether a sync is already running.
 */
package com.mirarel.nextory.library.options

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BookRatingRepository
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.LibraryEventBus
import unnamed.Item2
import unnamed.DownloadActionType
import unnamed.EntryType
import unnamed.ShareBasicEvent
import unnamed.ShareContent
import unnamed.ShareEvent
import unnamed.ShareSheet
import unnamed.NotDownloaded
import unnamed.FormatSyncManager
import unnamed.InputStateHolder
import unnamed.OptionsDownloadsObserver
import unnamed.optionsEmitCoroutine
import unnamed.OptionsMenuRoute
import unnamed.OptionsViewModelObserver
import unnamed.OptionsViewState
import unnamed.ActionType2
import unnamed.ThreeDotsMenuEvent
import unnamed.UserInteractedWithProduct
import unnamed.ProductPriceRepository

class OptionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val listRepository: InputStateHolder,
    val libraryRepository: BookRatingRepository,
    val formatAccessService: ProductPriceRepository,
    internal val stateRepository: FormatSyncManager,
    internal val eventBus: LibraryEventBus<OptionsEvent>,
    internal val analyticsManager: AnalyticsEventLogger,
    private val logger: AppLogger
) : ViewModel() {

    /**
     * Decoded once from the saved state, so the sheet keeps its product, list and screen context
     * when the saved state is restored.
     */
    val route = savedStateHandle.toRoute<OptionsMenuRoute>()

    /**
     * Only the product id, frozen flag, screen, list id, list type and order come from the route.
     * Every other field starts as a default (empty title, ProductType.BOOK, NotDownloaded, no
     * formats) until something updates the flow.
     */
    internal val _uiState = MutableStateFlow(
        OptionsViewState(
            route.productId,
            route.isContentFrozen,
            "",
            null,
            ProductType.BOOK,
            null,
            null,
            false,
            false,
            true,
            false,
            false,
            false,
            NotDownloaded,
            emptyList<Item2>(),
            false,
            route.sourceScreen,
            route.listId,
            route.listType,
            route.orderInList,
            null
        )
    )

    /**
     * The flow has one buffer slot and no replay, so an event emitted while nothing collects is
     * dropped rather than kept for a later collector.
     */
    private val _events = MutableSharedFlow<OptionsEvent>(
        extraBufferCapacity = 1,
    )
    val events = _events

    private var job: Job? = null

    /**
     * All three jobs belong to viewModelScope and end when the view model is cleared. Bus events
     * pass through onEach one at a time, in the order they arrive.
     */
    init {
        viewModelScope.launch(block = OptionsViewModelObserver(this, null))
        viewModelScope.launch(block = OptionsDownloadsObserver(this, null))
        eventBus.eventFlow.onEach { optionsEmitCoroutine(this@OptionsViewModel, it) }.launchIn(viewModelScope)
    }

    /**
     * Builds the analytics record from a single snapshot of the state, so all of its fields agree.
     * Each format is cast to Item2 and its id is turned into a string, so formats 11 and 12 become
     * ["11", "12"]. The list type is sent by its alias, or null when there is no list type.
     */
    fun createQuery(actionType: ActionType2): UserInteractedWithProduct {
        val state = _uiState.value
        return UserInteractedWithProduct(
            state.productId,
            state.productFormats.map { (it as Item2).id.toString() },
            state.screen,
            state.listId,
            null,
            state.listType?.alias,
            0,
            state.productOrderInList,
            actionType
        )
    }

    /**
     * Logs the chosen menu action together with the screen the sheet was opened from.
     */
    fun dispatchAction(action: DownloadActionType) {
        analyticsManager.logEvent(ThreeDotsMenuEvent(action, _uiState.value.screen))
    }

    /** Logs [event] (the product tap of the options sheet, built by createQuery). */
    fun track(event: UserInteractedWithProduct) = analyticsManager.track(event)

    /** The running tap-to-complete sync (DispatchingLambda 3 starts one only when idle). */
    var syncJob: Job?
        get() = job
        set(value) { job = value }
    // The sheet state as TapToCompleteSync reads it
    val uiState get() = _uiState

    /** Removes the sheet's product from the profile's list (the list manager of the event bus); a product not in the library is left. */
    fun remove() {
        val state = _uiState.value
        // Nothing is removed unless the state already has a profile product and that product is in
        // the library.
        val product = state.profileProduct ?: return
        if (!product.inLibrary) return
        // Runs in viewModelScope, so the removal is cancelled if the sheet's view model is cleared
        // before it finishes.
        viewModelScope.launch { eventBus.libraryListManager.removeProductFromList(state.productId, product) }
    }

    /**
     * The sheet's share entries (ContextActionLambda): the product's link, or with [giveToFriend]
     * the profile's give-to-a-friend link, through the share sheet; the tap is tracked as the
     * player and the reader track theirs. Without a link only the tap is tracked.
     */
    fun share(context: Context, giveToFriend: Boolean) {
        val state = _uiState.value
        // Both analytics events are logged before the link check, so the tap is counted even when
        // there is no link to share.
        analyticsManager.logEvent(ThreeDotsMenuEvent(DownloadActionType.Share, state.screen))
        analyticsManager.track(ShareEvent(state.screen, state.productId, null, EntryType.MenuList))
        val link = (if (giveToFriend) state.profileProduct?.referralUrl else state.productShareUrl) ?: return
        // The same source event is passed both inside the share content and as a separate argument
        // to the share sheet.
        val source = ShareBasicEvent(state.screen, state.productId, EntryType.MenuList)
        ShareSheet.show(context, ShareContent(null, link, state.title, source), source, logger)
    }
}
