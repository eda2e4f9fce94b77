package com.mirarel.nextory.profile.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.FilteredOutLanguage
import unnamed.Language
import unnamed.LanguageFilterState
import unnamed.LanguageRepository
import unnamed.UiLanguage

@FlowPreview
class LanguageFilterViewModel(
    private val languageRepository: LanguageRepository,
) : ViewModel() {
    /**
     * The state starts from zero and is rebuilt each time the filters emit.
     */
    private val mutableUiState = MutableStateFlow(LanguageFilterState(0))
    val uiState: StateFlow<LanguageFilterState> = mutableUiState.asStateFlow()


    init {
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        languageRepository.observeFilters()
            .onEach { languages ->
                mutableUiState.update {
                    // A null filter list is treated like an empty one.
                    val selectedLanguages = languages?.filterIsInstance<UiLanguage>().orEmpty()
                    // With no explicit selection, every supported language counts as selected. For
                    // example, an empty filter list marks all supported entries.
                    val selectAllLanguages = selectedLanguages.isEmpty()
                    val filteredOutLanguages = languages?.filterIsInstance<FilteredOutLanguage>().orEmpty()

                    it.copy(
                        mediaLanguages = Language.entries.map { language ->
                            UiLanguage(
                                language = language,
                                isSelected = selectedLanguages.any { it.language == language }
                                        || (selectAllLanguages && language.isSupported)
                            )
                        },
                        filteredOutLanguages = filteredOutLanguages
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
