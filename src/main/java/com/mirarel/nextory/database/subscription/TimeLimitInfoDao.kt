/*
 * Reads and clears rows of the time-limit table through Room, keyed by _id, which the
 * account-based query matches against an account's own _id.
 */
package com.mirarel.nextory.database.subscription

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TimeLimitInfoDao : BaseDao<TimeLimitInfoEntity>() {

    @Query("SELECT * FROM TIME_LIMIT_INFO_ENTITY WHERE _id = :id ")
    abstract fun getTimeLimitInfo(
        id: Long
    ): TimeLimitInfoEntity?

    @Query("SELECT * FROM TIME_LIMIT_INFO_ENTITY WHERE _id = :id ")
    abstract fun observeTimeLimitInfo(
        id: Long
    ): Flow<TimeLimitInfoEntity?>

    /**
     * With no account flagged as last active, the subquery gives NULL, nothing matches, and null
     * is returned.
     */
    @Query("""
            SELECT * FROM TIME_LIMIT_INFO_ENTITY 
            WHERE _id = (SELECT _id FROM ACCOUNT_ENTITY WHERE IS_LAST_ACTIVE_ACCOUNT = 1)
        """)
    abstract fun getCurrentUserTimeLimitInfo(): TimeLimitInfoEntity?


    @Query("DELETE FROM TIME_LIMIT_INFO_ENTITY")
    abstract suspend fun deleteAllTimeLimitInfo()
}
