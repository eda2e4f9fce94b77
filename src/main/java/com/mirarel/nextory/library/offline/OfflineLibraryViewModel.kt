/*
 * Holds the offline library screen's state, which starts at Initial. On creation it runs
 * OfflineLibraryLoader with this view model inside viewModelScope, so loading is cancelled when
 * the view model is cleared.
 */
package com.mirarel.nextory.library.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.FormatSyncManager
import unnamed.OfflineLibraryLoader
import unnamed.OfflineLibraryUiState

/**
 * View model for the offline library screen
 */
class OfflineLibraryViewModel(
    val repository: FormatSyncManager,
    @JvmField val analyticsManager: AnalyticsEventLogger
               ) : ViewModel() {

    val mutableState:MutableStateFlow<OfflineLibraryUiState> = MutableStateFlow(OfflineLibraryUiState.Initial)
    /**
     * This is the read-only view for the screen, while writes go through mutableState, which is
     * public.
     */
    val state: StateFlow<OfflineLibraryUiState> = mutableState.asStateFlow()


    init {
        viewModelScope.launch {
            OfflineLibraryLoader(this@OfflineLibraryViewModel).run()
        }
    }

    /** Hands a screen action to the sort callbacks. */
    fun onAction(action: Any?, sortCallbacks: unnamed.SortCallbacks) {
        // A null action is dropped without calling the callbacks.
        if (action != null) sortCallbacks(action)
    }
}
