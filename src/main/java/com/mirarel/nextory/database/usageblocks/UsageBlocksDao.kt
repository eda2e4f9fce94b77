/*
 * Room DAO over USAGE_BLOCK_ENTITY, extending BaseDao<UsageBlockEntity> with reads and deletes. A
 * block counts as closed when END_TIME and END_PERCENTAGE are both non-null. The closed-block
 * reads return rows oldest first by _id. getLastBlockCreated returns the highest _id for one
 * profile and format, whether that block is closed or not.
 */
package com.mirarel.nextory.database.usageblocks

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class UsageBlocksDao() : BaseDao<UsageBlockEntity>() {

    @Transaction
    @Query(
        "\n" +
                "            SELECT * FROM USAGE_BLOCK_ENTITY \n" +
                "            WHERE END_TIME IS NOT NULL \n" +
                "            AND END_PERCENTAGE IS NOT NULL \n" +
                "            ORDER BY _id ASC\n" +
                "        "
    )
    /**
     * Returns closed blocks of every profile and every format, oldest _id first, or an empty list
     * when none are closed.
     */
    abstract fun getClosedBlocks(): List<UsageBlockEntity>

    @Transaction
    @Query(
        "\n" +
                "            SELECT * FROM USAGE_BLOCK_ENTITY \n" +
                "            WHERE FORMAT_ID = :formatId \n" +
                "            AND PROFILE_ID = :profileId \n" +
                "            ORDER BY _id DESC LIMIT 1\n" +
                "        "
    )
    /**
     * Returns the newest block for this profile and format, open or closed; null when there is
     * none (its caller, UsageBlockRepositoryImpl.saveStop, reads it as nullable).
     */
    abstract fun getLastBlockCreated(
        profileId: Long,
        formatId: Int
    ): UsageBlockEntity?

    @Transaction
    @Query(
        "\n" +
                "            SELECT * FROM USAGE_BLOCK_ENTITY \n" +
                "            WHERE FORMAT_ID = :formatId \n" +
                "            AND END_TIME IS NOT NULL \n" +
                "            AND END_PERCENTAGE IS NOT NULL\n" +
                "            ORDER BY _id ASC LIMIT :limit\n" +
                "        "
    )
    /**
     * Filters by format only, unlike getLastBlockCreated, so closed blocks of all profiles for
     * that format are mixed together. Results are oldest first and capped at limit rows; for
     * example, limit 50 with 3 matching rows returns those 3.
     */
    abstract fun getFirstClosedBlocks(
        formatId: Int,
        limit: Int
    ): List<UsageBlockEntity>

    /**
     * Suspending call that removes every usage block of every profile.
     */
    @Query("DELETE FROM USAGE_BLOCK_ENTITY")
    abstract suspend fun deleteAll()

    /**
     * Room binds one parameter per array element. Ids with no matching row are ignored, and an
     * empty array deletes nothing.
     */
    @Query("DELETE FROM USAGE_BLOCK_ENTITY WHERE _id IN (:ids)")
    abstract suspend fun deleteAllByIds(ids: Array<Int>)

}
