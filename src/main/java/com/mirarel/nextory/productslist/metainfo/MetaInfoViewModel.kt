package com.mirarel.nextory.productslist.metainfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CallHolder
import unnamed.MetaInfoInitialState
import unnamed.MetaInfoRequest
import unnamed.MetaInfoUiState

/**
 * Loads meta info for the route decoded from navigation arguments, trying the primary source first
 * and the fallback second.
 */
class MetaInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val infoSource: CallHolder,
    private val fallbackSource: CallHolder
) : ViewModel() {
    private val route = savedStateHandle.toRoute<MetaInfoRequest>()

    private val mutableState = MutableStateFlow<MetaInfoUiState>(MetaInfoInitialState)
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // A null from both sources leaves the state at MetaInfoInitialState rather than
            // failing.
            mutableState.value = infoSource.load(route) ?: fallbackSource.load(route) ?: MetaInfoInitialState
        }
    }
}
