/*
 * Collects each new language list into the filter UI state and, unless an applied language is
 * already selected, starts applying the first selected language in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.filters.LanguageFilterViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LanguageFilterCollector(
    private val viewModel: LanguageFilterViewModel,
) : suspend (List<FlaggedEntry>) -> Unit {

    override suspend fun invoke(languages: List<FlaggedEntry>) {
        viewModel.apply {
            mutableUiState.update {
                it.copy(languages = languages)
            }
            // The list is read back from uiState after the update, so the checks run on the stored
            // state.
            val activeList = uiState.value.languages
            if (activeList.any { it.isSelected && it.isApplied }) {
                return
            }
            activeList
                .firstOrNull {
                    it.isSelected
                }?.also {
                    // Launched separately, so this collector returns without waiting for
                    // updateLanguages; with no selected language nothing is launched.
                    viewModelScope.launch {
                        updateLanguages(locale = it.locale)
                    }
                }
        }
    }
}
