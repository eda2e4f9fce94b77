/*
 * Decodes the list's name, visibility, description and id once from the ListRoute in
 * SavedStateHandle, and holds a UI state flow and an event flow.
 */
package com.mirarel.nextory.library.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AnalyticsEventLogger
import unnamed.CreateEditListEvent
import unnamed.CreateEditListUiState
import unnamed.LibraryListManager
import unnamed.ListRoute

class CreateEditListViewModel(
    savedStateHandle: SavedStateHandle,
    val container: LibraryListManager,
    val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {

    val listName: String
    val isPublic: Boolean
    val listDescription: String?
    val listId: String?

    init {
        // The fields are read from the saved route arguments, so they stay fixed for the life of
        // this view model.
        val route = savedStateHandle.toRoute<ListRoute>()
        listName = route.listName
        isPublic = route.isPublic
        listDescription = route.listDescription
        listId = route.listId
    }

    val mutableUiState = MutableStateFlow(CreateEditListUiState(0))
    /**
     * This is the same instance as mutableUiState, not a read-only view.
     */
    val uiState = mutableUiState

    /**
     * With a subscriber present, one event can wait in the buffer; while it is full, tryEmit
     * returns false.
     */
    val mutableEvents = MutableSharedFlow<CreateEditListEvent>(
        extraBufferCapacity = 1
    )

    val events = mutableEvents

    // The names createEditListSave (the save of a list name) uses
    val _uiState get() = mutableUiState
    val _events get() = mutableEvents
}
