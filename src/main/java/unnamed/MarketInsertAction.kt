/*
 * Each invocation inserts, through the DAO, the market entity fixed at construction; it must be
 * called from a coroutine.
 */
package unnamed

import com.mirarel.nextory.database.markets.MarketsDao
import com.mirarel.nextory.database.markets.MarketsEntity

/** Inserts the held market entity row. */
internal class MarketInsertAction(
    private val marketsDao: MarketsDao,
    private val marketsEntity: MarketsEntity,
) {
    suspend operator fun invoke() {
        marketsDao.insert(marketsEntity)
    }
}
