package unnamed

import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.serieslist.SeriesListViewModel

import kotlinx.coroutines.flow.update

/**
 * An author name, when present, takes priority; otherwise loading goes by facet.
 */
suspend fun SeriesListLoader(viewModel: SeriesListViewModel, settings: FilterSet) {
    val parameters = viewModel.routeParams
    val result = if (parameters.author.isNullOrEmpty()) {

        // -1 is passed when no authorId is given.
        val authorId = parameters.authorId ?: -1
        // An unknown or missing facetType falls back to FacetType.None.
        viewModel.settings.loadByFacet(
            authorId,
            FacetType.entries.firstOrNull { it.type == (parameters.facetType ?: "") } ?: FacetType.None,
            settings.toFilterList(),
        )
    } else {
        viewModel.settings.loadByAuthor(
            parameters.author ?: "",
            settings.toFilterList(),
        )
    }
    // A failed result leaves the current items untouched.
    result.getOrNull()?.let { val records = it.toFacetList()

        // A missing count becomes -1 in the chip.
        val tags = valuesFor(AttributeName.Series, records).map { attribute ->
            ChipItem(attribute.name, null, attribute.count ?: -1, attribute.id)
        }

        viewModel.mutableState.update { state -> state.copy(items = tags) }
    }
}
