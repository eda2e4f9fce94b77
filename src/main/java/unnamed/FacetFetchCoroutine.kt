/*
 * Fetches facets for one facet type and returns the outcome as a Result. The None type builds an
 * empty Facets with count 0 without reading the data store. Every other type looks up the first
 * value keyed by index, the type's type value and the current facets.
 */
package unnamed

import com.mirarel.nextory.models.facets.FacetType

class FacetFetchCoroutine(
    private val dataStore: DispatchHolder,
    private val type: FacetType,
    private val index: Int,
    private val currentFacets: ArrayList<Facet>
)  {
    suspend operator fun invoke(): Result<Facets?> = suspendRunCatching {
        when (type) {
            FacetType.None -> Facets(0, emptyList())
            else -> {
                (dataStore.dataStoreHolder as DataStoreHolder).appCambiumId
                    .getFirstValueOrNull(
                        key = IdFacetRequest(
                            index,
                            type.type,
                            currentFacets
                        )
                    )
            }
        }
    }
}
