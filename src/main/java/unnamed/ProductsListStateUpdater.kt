/*
 * Updates the list's disabled-filter flags from the minimized group, then reads the kids flag once
 * and starts a source state update with it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.productslist.ProductsListViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductsListStateUpdater(
    val viewModel: ProductsListViewModel
) {
    suspend operator fun invoke(uiState: MinimizedGroup) {
        val formatFilters = uiState.formatFilters
        val languageItems = uiState.languageItems
        // A flag is true when any format filter is disabled or any language item is unflagged;
        // empty lists give false.
        viewModel.mutableUiState.update { it ->
            it.copy(
                hasDisabledGlobalFormatFilters = formatFilters.any { !it.enabled },
                hasDisabledGlobalLanguageFilters = languageItems.any { !it.flagged }
            )
        }
        val activeProfile = viewModel.facetsFlow.firstOrNull() // Fetch once for kidsMode
        val kidsMode = activeProfile?.isKids ?: false
        // The update is launched in the view model's scope, so invoke returns without waiting for
        // it.
        viewModel.viewModelScope.launch {
            SourceStateUpdater(viewModel, kidsMode)(this)
        }
    }
}
