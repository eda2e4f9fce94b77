/*
 * Stores one page of products for a home entry through the loader's DAO, numbering rows after the
 * loader's running count and then advancing that count, so pages need to be upserted in order.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryListPageEntity

internal class HomeEntryPageUpsert(
    private val loader: ProductsPagingLoader,
    private val profileId: Long,
    private val entryId: Int,
    private val products: List<Product>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // resetUpdated runs only while the loader is active, and before the new rows are written.
        if (loader.isActive) {
            loader.homeEntryListPageDao.resetUpdated(profileId, entryId)
        }

        // Positions continue after the entries already stored by the loader.
        val entities =
            products.mapIndexed { index, p ->
                HomeEntryListPageEntity(
                    entryId = entryId,
                    productId = p.id,
                    position = loader.totalCount + index + 1,
                    profileId = profileId,
                )
            }
        loader.homeEntryListPageDao.upsertAll(entities)

        // For example, totalCount 20 and three products give positions 21 to 23, and totalCount
        // becomes 23.
        loader.totalCount += entities.size
    }
}
