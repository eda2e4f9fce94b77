/*
 * Fetches facets for the view model's route parameters and puts their Series values into its state
 * as chips. A non-empty author name selects loadByAuthor, otherwise loadByFacet is used. A failed
 * result changes nothing.
 */
package unnamed

import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.network.facets.FacetResponse
import com.mirarel.nextory.network.facets.ValueResponse
import com.mirarel.nextory.serieslist.SeriesListViewModel

import kotlinx.coroutines.flow.update

suspend fun SeriesListLoader(viewModel: SeriesListViewModel, settings: FilterSet) {
    val parameters = viewModel.routeParams
    val result = if (parameters.author.isNullOrEmpty()) {

        // A missing id becomes -1, and an unmatched facet type falls back to FacetType.None.
        val authorId = parameters.authorId ?: -1
        viewModel.settings.loadByFacet(
            authorId,
            FacetType.entries.firstOrNull { it.type == (parameters.facetType ?: "") } ?: FacetType.None,
            settings.filters,
        )
    } else {
        viewModel.settings.loadByAuthor(
            parameters.author ?: "",
            settings.filters,
        )
    }
    result.getOrNull()?.let { val records = it.attributes as List<FacetResponse>

        // Series facets are matched case-insensitively and their values are merged, so two
        // matching facets with 3 and 2 values give 5 chips.
        val tags = valuesFor(AttributeName.Series, records).map { attribute ->
            ChipItem(attribute.text, null, attribute.count, attribute.id)
        }

        viewModel.mutableState.update { state -> state.copy(items = tags) }
    }
}

/** The values of [name]'s facets in [facets]. */
fun valuesFor(name: AttributeName, facets: List<FacetResponse>): List<ValueResponse> =
    facets.filter { it.attribute.equals(name.name, ignoreCase = true) }.flatMap { it.values.orEmpty() }
