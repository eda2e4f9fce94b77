/*
 * Builds the character list screen's state: a title from the navigation route, and
 * originalCharacters, a shared state made in viewModelScope from a flow that combines the active
 * profile's deduplicated filter with the collection repository's state and passes each pair to
 * ViewModelFlowLambda(9, this) through transformLatest. loadData swaps in a freshly built shared
 * state, and onCharacterClick delegates to ActionLambda4(3, ...).
 */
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import unnamed.ActionLambda4
import unnamed.AnalyticsEventLogger
import unnamed.ChatRepository
import unnamed.CharactersRoute
import unnamed.CharactersState
import kotlinx.coroutines.flow.combine
import unnamed.FilterStateViewModel
import unnamed.ProfileRepository2
import unnamed.ViewModelFlowLambda
import unnamed.toSharedState

class CharactersViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: ChatRepository,
    private val userRepository: ProfileRepository2,
    private val collectionRepository: FilterStateViewModel,
    internal val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    /**
     * Runs after the constructor properties are set, so observeCharacters can already read both
     * repositories.
     */
    private val uiState = MutableStateFlow(
        CharactersState(
            originalCharacters = observeCharacters().toSharedState(viewModelScope),
            title = savedStateHandle.toRoute<CharactersRoute>().title
        )
    )

    val state = uiState.asStateFlow()

    private fun observeCharacters(): Flow<*> {
        val profiles = userRepository.observeActiveProfile2().filterNotNull()
        // The list holds the filter first and the collection state second; transformLatest cancels
        // the previous run whenever either changes.
        return combine(profiles.map { it.filter }.distinctUntilChanged(), collectionRepository.observeState()) { a, b -> listOf(a, b) }
            .transformLatest<List<Any?>, Any?>(ViewModelFlowLambda(9, this))
    }

    /** Rebuilds the character pages, so the grid loads them again (the error page's retry). */
    fun loadData() {
        uiState.update { it.copy(originalCharacters = observeCharacters().toSharedState(viewModelScope)) }
    }

    /** Tracks the tap and opens the character (its id and name) with the screen's handler (ActionLambda4 3). */
    fun onCharacterClick(id: String, name: String, position: Int, headerHandler: (Any?, Any?) -> Any?) {
        // id must parse as a decimal Int, e.g. "42" becomes 42; any other text throws
        // NumberFormatException.
        ActionLambda4(3, this, headerHandler).invoke(id.toInt(), name, position)
    }
}
