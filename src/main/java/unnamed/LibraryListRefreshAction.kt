/*
 * Loads one library page for the source's profile. A REFRESH first clears that profile's stored
 * page keys; then the next page number is stored and the requested page is fetched.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListPageKeyEntity

class LibraryListRefreshAction(private val loadType: ListLoadType, private val source: LibraryListSource, private val params: PagingParams, private val itemList: ItemList2, private val loadSize: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        if (loadType == ListLoadType.REFRESH) {
            source.dao.deletePageByProfileId(source.profileId)
        }
        // For example, with params.page 2, key 3 is stored before page 2 is fetched.
        source.dao.upsert(LibraryListPageKeyEntity(source.profileId, params.page + 1))
        source.repository.fetchPage(source.profileId, itemList.id, params.page, loadSize)
    }
}
