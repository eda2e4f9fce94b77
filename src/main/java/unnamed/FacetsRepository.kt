package unnamed

import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.network.facets.FacetListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.mobilenativefoundation.store.store5.impl.extensions.get
import org.mobilenativefoundation.store.store5.Store

/**
 * The facets repository (AppComponent.createNetworkStoreRepository: the facets Store of binding 16);
 * its reads run on [dispatcher] and failures go to [logger].
 */
class FacetsRepository(
    val dispatcher: CoroutineDispatcher,
    val store: Store<Any, Any>,
    val logger: AppLogger,
) {
    /** The search facets for [query] and [filters] through the facets store. */
    suspend fun loadBanners(query: String, filters: List<FilterSelection>): Result<FacetListResponse> =
        withContext(dispatcher) {
            runCatching {
                val params = filters.associate { f -> f.attributeName.name to f.values.mapNotNull { it.id }.joinToString(",") }
                store.get(SearchFacetRequest(query, params)) as FacetListResponse
            }
        }

    /** The facets of the list [id] of facet [type] with [filters] (the series list). */
    suspend fun loadByFacet(id: Int, type: FacetType, filters: List<FilterSelection>): Result<Facets> =
        withContext(dispatcher) { runCatching { store.get(IdFacetRequest(id, type.type, facetParams(filters))) as Facets } }

    /** The facets of [author]'s series with [filters]. */
    suspend fun loadByAuthor(author: String, filters: List<FilterSelection>): Result<Facets> =
        withContext(dispatcher) { runCatching { store.get(SeriesListFacetRequest(author, facetParams(filters))) as Facets } }
}
