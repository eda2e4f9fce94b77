/*
 * Writes one fetched page of magazine issues for the mediator's series. On refresh it first
 * deletes the series' stored pages. It then builds a position row per item and upserts the next
 * page key before inserting those rows. The series id and DAOs come from the mediator, so an
 * instance is built per load with that load's response, page key and size.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.LoadType.REFRESH
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageEntity

internal class SaveMagazineIssuesPage(
    private val loadType: LoadType,
    private val mediator: MagazineIssuesRemoteMediator,
    private val response: ItemList2,
    private val pageKey: PagingParams,
    private val pageSize: Int
) {
    suspend operator fun invoke(): Any? {
        if (loadType == REFRESH) {
            mediator.deleteSeriesPages()
        }

        // Positions continue across pages: page 1 with pageSize 10 yields positions 10 to 19.
        val newProductPages = response.items.mapIndexed { index, item ->
            MagazineIssuesProductPageEntity(
                magazineSeriesId = mediator.seriesId,
                productId = item.id,
                position = pageKey.pageNumber * pageSize + index
            )
        }

        val nextPagePageKeyEntity = MagazineIssuesPageKeyEntity(
            seriesId = mediator.seriesId,
            nextPage = pageKey.pageNumber + 1
        )

        with(mediator.pageKeyDao) {
            upsert(nextPagePageKeyEntity)
        }
        return with(mediator.productPageDao) {
            insertAllMagazineIssues(newProductPages)
        }
    }
}
