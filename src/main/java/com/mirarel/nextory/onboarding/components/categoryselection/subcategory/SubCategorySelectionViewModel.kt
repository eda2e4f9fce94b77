package com.mirarel.nextory.onboarding.components.categoryselection.subcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentState
import unnamed.LoadingState
import unnamed.ProductFlowProvider
import unnamed.ProfileRepository2

class SubCategorySelectionViewModel(
    private val settings: ProductFlowProvider,
    private val repository: ProfileRepository2
) : ViewModel() {


    private val _selectionState = MutableStateFlow<Any>(LoadingState)
    val selectionState: StateFlow<Any> = _selectionState.asStateFlow()

    /**
     * With reload false, content that is already loaded is kept and no request is made. From any
     * other state, a load is started. With reload true, the state is set back to Loading first.
     */
    fun select(id: Int, reload: Boolean) {
        if (reload) {
            _selectionState.value = LoadingState
        } else if (_selectionState.value is ContentState) {
            // Already loaded and no reload requested
            return
        }
        // Calls can overlap, and whichever subCategories result finishes last becomes the state.
        viewModelScope.launch {
            _selectionState.value = settings.subCategories(id)
        }
    }


}
