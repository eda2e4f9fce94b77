package com.mirarel.nextory.profile.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FilterStateViewModel
import unnamed.FlaggedEntry
import unnamed.LanguageFilterState

@FlowPreview
class LanguageFilterViewModel(
    private val languageRepository: FilterStateViewModel,
) : ViewModel() {
    /**
     * The market's languages with the profile's selection, rebuilt each time either changes; empty
     * until the first emission.
     */
    val uiState: StateFlow<LanguageFilterState> = languageRepository.observeLanguageFilters()
        .map { LanguageFilterState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LanguageFilterState(emptyList()))

    /** Selects or unselects [entry]'s language; the repository writes only a real change. */
    fun toggle(entry: FlaggedEntry?) {
        entry ?: return
        viewModelScope.launch {
            languageRepository.sendSelection(FlaggedEntry.copyWith(entry, !entry.isSelected, 4), "settings")
        }
    }
}
