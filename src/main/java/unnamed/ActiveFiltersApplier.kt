package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.serieslist.SeriesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the series list of [model] with [activeFilters] in the view model's scope.
 */
fun ActiveFiltersApplier(model: SeriesListViewModel, activeFilters: FilterSet): suspend CoroutineScope.() -> Unit = {
    model.viewModelScope.launch { SeriesListLoader(model, activeFilters) }
}
