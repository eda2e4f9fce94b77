/*
 * Deletes one library list with everything attached to it, then closes the gap in list positions.
 * The list and its filters are fetched through the first DAO, and if no list matches the id
 * nothing else happens. Filter options, filters, product pages and then the list row are removed,
 * children before parent, before later positions are shifted down.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryFilterOptionDao
import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao

final class DeleteLibraryListLambda(private val daos: LibraryListRepository, private val id: String, private val size: Long) : suspend () -> Unit {

    @Override
    override suspend fun invoke() {
        // The repository's four slots are cast to the expected DAO types, and a slot of another
        // type throws ClassCastException.
        val libraryListDao = daos.first as LibraryListDao
        val daoResultList = libraryListDao.getLibraryList(id)
        if (daoResultList == null) {
            return
        }
        val libraryList = daoResultList.libraryList
        // The removed list's position is the starting point for shifting the lists after it.
        val libraryListId = libraryList.position
        val libraryFilterOptions = daos.fourth as LibraryFilterOptionDao
        // Each option contributes its filter's id, so two filters with three and two options give
        // a list of five ids.
        val filters = daoResultList.filters.map { filterWithOptions ->
            filterWithOptions.options
        }.flatten().map { option ->
            option.filterId
        }
        libraryFilterOptions.deleteOptionsByFilterIds(filters)
        val libraryFilterDao = daos.second as LibraryFilterDao
        val filterIds = daoResultList.filters.map { filterWithOptions ->
            filterWithOptions.filter
        }.map { filter ->
            filter.id
        }
        libraryFilterDao.deleteFiltersByIds(filterIds)
        val libraryListProductPageDao = daos.third as LibraryListProductPageDao
        libraryListProductPageDao.deleteProductsByLibraryListId(id)
        libraryListDao.delete(libraryList)
        // Runs last, once the row is gone, using the size given at construction and the removed
        // list's position.
        libraryListDao.decrementPositionStartingFromIndexIncluded(size, libraryListId)
    }
}
