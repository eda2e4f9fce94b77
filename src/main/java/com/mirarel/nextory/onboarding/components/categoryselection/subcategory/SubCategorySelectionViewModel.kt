package com.mirarel.nextory.onboarding.components.categoryselection.subcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ProductFlowProvider
import unnamed.ProfileRepository2
import unnamed.SubCategorySelectionState

class SubCategorySelectionViewModel(
    private val settings: ProductFlowProvider,
    private val repository: ProfileRepository2
) : ViewModel() {


    private val _selectionState = MutableStateFlow<SubCategorySelectionState>(SubCategorySelectionState.Loading)
    val selectionState: StateFlow<SubCategorySelectionState> = _selectionState.asStateFlow()

    private var loadJob: Job? = null

    /**
     * With reload false, content that is already loaded is kept and no request is made. From any
     * other state, a load is started. With reload true, the state is set back to Loading first.
     */
    fun select(id: Int, reload: Boolean) {
        if (reload) {
            _selectionState.value = SubCategorySelectionState.Loading
        } else if (_selectionState.value is SubCategorySelectionState.Content) {
            // Already loaded and no reload requested
            return
        }
        // A new load cancels the previous one, so only the latest subCategories result becomes the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _selectionState.value = settings.subCategories(id)
        }
    }



    /** The writable state (EventCollector's selection update). */
    internal val mutableSelectionState get() = _selectionState
}
