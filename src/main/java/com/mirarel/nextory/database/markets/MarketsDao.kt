/*
 * Streams every stored market row; Room re-emits the list whenever the markets table changes.
 */
package com.mirarel.nextory.database.markets

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MarketsDao : BaseDao<MarketsEntity>() {
    @Query("SELECT * FROM `MARKETS_ENTITY`")
    abstract fun observeMarkets(): Flow<List<MarketsEntity>>
}
