package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The spine ids of the stored EPUB package of [formatId], in reading order, paired with whether
 * the book is fixed layout (its spines are pre-paginated). Emits again when the package changes.
 */
fun getSpineIdsFlow(formatId: Long, catalogRepository: CatalogRepository): Flow<Pair<List<String>, Boolean>> =
    catalogRepository.api.packageDao.observePackage(formatId)
        .filterNotNull()
        .map { pkg ->
            val spines = pkg.pages.sortedBy { it.spineStartPercent }
            spines.map { it.spineId } to (spines.firstOrNull()?.spineRenditionLayout == "pre-paginated")
        }
