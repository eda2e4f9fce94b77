package com.mirarel.nextory.collections.character

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import unnamed.AnalyticsEventLogger
import unnamed.ChatRepository
import unnamed.CharactersRoute
import unnamed.CharactersState
import kotlinx.coroutines.flow.combine
import unnamed.DownloadsFlowMapper
import unnamed.FilterStateViewModel
import unnamed.ProfileRepository2
import unnamed.ViewModelFlowLambda
import unnamed.toSharedState

class CharactersViewModel(
    savedStateHandle: SavedStateHandle,
    private val characterRepository: ChatRepository,
    private val userRepository: ProfileRepository2,
    private val collectionRepository: FilterStateViewModel,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    private val uiState = MutableStateFlow(
        CharactersState(
            originalCharacters = observeCharacters().toSharedState(viewModelScope),
            title = savedStateHandle.toRoute<CharactersRoute>().title
        )
    )

    val state = uiState.asStateFlow()

    private fun observeCharacters(): Flow<*> {
        val profiles = userRepository.observeActiveProfile2().filterNotNull()
        val flows = arrayOf(
            DownloadsFlowMapper(profiles, 0).distinctUntilChanged(),
            collectionRepository.observeState().distinctUntilChanged()
        )
        // transformLatest drops the work for an older profile or collection state as soon as a
        // newer pair arrives.
        return combine(*flows) { it.toList() }.transformLatest(ViewModelFlowLambda(9, this))
    }
}
