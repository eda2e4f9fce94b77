/*
 * Lets the user choose which lists one product belongs to. savedLists is the membership the
 * product had when the screen opened, and selectedItems is what the user has picked since.
 * toggleList changes the selection and recomputes isReady, which is true only while the two sets
 * differ. applyChanges turns the difference into ADD and REMOVE changes. It may stop to ask for
 * notification permission first, and otherwise launches SaveToListSubmit in the application scope.
 * uiStateFlow carries the loading, saving and permission flags that these methods rewrite.
 */
package com.mirarel.nextory.library.savetolist

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.LibraryListManager
import unnamed.ListAction
import unnamed.ListChange
import com.mirarel.nextory.library.models.LibraryList
import unnamed.NoLabel
import unnamed.SaveToListLoadCoroutine
import unnamed.SaveToListState
import unnamed.SaveToListEvent
import unnamed.SaveToListSubmit
import unnamed.ScreenRoute
import unnamed.SelectedItem
import unnamed.LoadingStatusIdle
import unnamed.getOrNull

class SaveToListViewModel(
    private val applicationScope: CoroutineScope,
    val context: Context,
    val listRepository: LibraryListManager,
    bookRatingRepository: BookRatingRepository,
    savedStateHandle: SavedStateHandle,
    val analyticsManager: AnalyticsEventLogger,
    val logger: AppLogger,
) : ViewModel() {

    internal val bookId: Int
    internal val itemTitle: String

    init {
        val route = savedStateHandle.toRoute<ScreenRoute>()
        // The product id and the title both come from the navigation route, which is read once
        // here.
        bookId = route.productId
        itemTitle = route.screen
    }

    /**
     * Waits for a non-null profile id and re-queries the lists whenever that id changes;
     * transformLatest drops the query for the previous profile. The upstream runs on the
     * repository's dispatcher.
     */
    val listChanges = listRepository.profileRepository.observeProfileId()
        .filterNotNull()
        .transformLatest { emitAll(listRepository.listDao.pagedLibraryLists()) }
        .flowOn(listRepository.dispatcher)

    /**
     * The baseline that every diff is taken against. Adds are selectedItems minus savedLists, and
     * removes are savedLists minus selectedItems.
     */
    var savedLists: Set<SelectedItem> = mutableSetOf()

    internal val selectedItems = MutableStateFlow<Set<SelectedItem>>(mutableSetOf())
    val selectedItemsState = selectedItems.asStateFlow()
    /**
     * When a newly created list is pre-checked and savedLists is empty, this list is deselected.
     */
    private var fallbackList: LibraryList? = null

    /**
     * Stays false until the selection differs from savedLists. While it is false, applyChanges
     * resets the saving status and sends nothing.
     */
    private val isReady = MutableStateFlow(false)
    val isReadyState = isReady.asStateFlow()

    /**
     * Collected eagerly from the start and begins as NoLabel. Nulls and repeated values are
     * dropped. Any value other than NoLabel makes applyChanges ask about notification permission
     * before it saves.
     */
    private val existingLists = bookRatingRepository.observeRatings(listImages = false, productId = bookId).filterNotNull()
        .distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, NoLabel)

    val uiStateFlowSource = MutableStateFlow(SaveToListState(0))
    val uiStateFlow = uiStateFlowSource.asStateFlow()

    /**
     * Has one buffer slot and no replay, so an event emitted while nothing collects is lost.
     */
    internal val eventsSource = MutableSharedFlow<SaveToListEvent>(
        extraBufferCapacity = 1, replay = 0
    )
    val eventFlow = eventsSource.asSharedFlow()

    init {
        viewModelScope.launch { SaveToListLoadCoroutine(this@SaveToListViewModel) }
    }

    fun applyChanges(overrideNotificationWarning: Boolean) {
        val changes = mutableListOf<ListChange>()
        val currentSelected = selectedItems.value

        // DETERMINING WHAT TO DO WITH THE BOOK
        val saveOperations = (currentSelected subtract savedLists)
        val removeOperations = (savedLists subtract currentSelected)

        changes += saveOperations.map { ListChange(bookId, it.id, ListAction.ADD) }
        changes += removeOperations.map { ListChange(bookId, it.id, ListAction.REMOVE) }

        if (!isReady.value) {
            uiStateFlowSource.update {
                SaveToListState(it.loadingInitialStateStatus, LoadingStatusIdle, it.askNotificationPermission, it.isNotificationPermissionBottomSheetOpen)
            }
            return
        }

        // Asks only when the product has ratings data, the caller has not overridden the warning,
        // and at least one list is still selected. The permission callbacks call back in with the
        // override set to true.
        if (existingLists.value !is NoLabel && !overrideNotificationWarning && selectedItems.value.isNotEmpty()) {
            uiStateFlowSource.update {
                SaveToListState(it.loadingInitialStateStatus, it.savingStatus, true, it.isNotificationPermissionBottomSheetOpen)
            }
            return
        }
        // Launched in the application scope rather than viewModelScope, so the submit keeps
        // running after the screen is closed.
        applicationScope.launch(
            block = SaveToListSubmit(
                viewModel = this,
                changes = changes,
                saveOperations = saveOperations,
                removeOperations = removeOperations,
                null
            )
        )
    }

    /**
     * Uses only the first emission of the list. If that emission holds no list, the new list stays
     * unselected and a warning is logged instead.
     */
    suspend fun precheckNewList(listId: String) {
        listRepository.observeLibraryList(listId)
            .first()
            .getOrNull()?.let {
                toggleList(it, true)
                if (savedLists.isEmpty()) {
                    fallbackList?.let { fallback -> toggleList(fallback, false) }
                }
            } ?: logger.logWarning("Failed to pre-check newly created list")
    }

    /**
     * Despite the name, this does not flip the selection. forceSelect true always adds the list
     * and false always removes it. For example, selecting C when savedLists is {A} and the
     * selection is {A} gives {A, C}, which makes isReady true.
     */
    fun toggleList(list: LibraryList, forceSelect: Boolean) {
        selectedItems.update {
            val item = SelectedItem(list.id, list.name)
            if (forceSelect) it + item
            else it - item
        }
        // Recomputed only after the selection update, so the readiness check sees the new set.
        isReady.update {
            val last = selectedItems.value
            val toSave = last subtract savedLists
            val toRemove = savedLists subtract last
            toSave.isNotEmpty() || toRemove.isNotEmpty()
        }
    }

    // The saving error banner was dismissed: back to idle
    fun onDismissFailure() = uiStateFlowSource.update {
        SaveToListState(it.loadingInitialStateStatus, LoadingStatusIdle, it.askNotificationPermission, it.isNotificationPermissionBottomSheetOpen)
    }

    // The permission question was answered either way: stop asking and save
    fun onNotificationPermissionGranted() {
        uiStateFlowSource.update { SaveToListState(it.loadingInitialStateStatus, it.savingStatus, false, it.isNotificationPermissionBottomSheetOpen) }
        applyChanges(true)
    }

    fun onNotificationPermissionDenied() = onNotificationPermissionGranted()

    // The lists loaded: the initial load is done unless it failed
    fun markItemsRefreshed() = uiStateFlowSource.update {
        // A status that is already a LoadingStatusValue is kept as it is; every other status
        // becomes LoadingStatusDone.
        if (it.loadingInitialStateStatus is unnamed.LoadingStatusValue) it
        else SaveToListState(unnamed.LoadingStatusDone, it.savingStatus, it.askNotificationPermission, it.isNotificationPermissionBottomSheetOpen)
    }
}
