/*
 * Room data access for product impression rows. Callers can delete rows older than a cutoff or all
 * rows, and can ask whether a product already has an impression on a screen at or after a given
 * time.
 */
package com.mirarel.nextory.database.analytics

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class ProductImpressionDao : BaseDao<ProductImpressionEntity>() {
    /**
     * The comparison is strict, so a row stamped exactly at timeStamp survives. In
     * hasImpressionBeenAddedAfterTimeStamp the check uses >=, so that same row still counts there.
     */
    @Query("DELETE FROM PRODUCT_IMPRESSION_ENTITY WHERE TIMESTAMP < :timeStamp")
    abstract suspend fun deleteAllBefore(timeStamp: Long)

    @Query("DELETE FROM PRODUCT_IMPRESSION_ENTITY")
    abstract suspend fun deleteAll()

    /**
     * EXISTS yields 1 or 0, which Room maps to the Boolean result.
     */
    @Query(
        """SELECT EXISTS(
             SELECT * FROM PRODUCT_IMPRESSION_ENTITY 
             WHERE PRODUCT_ID = :productId and SCREEN_NAME = :screenName and TIMESTAMP >= :timeStamp
        )"""
    )
    abstract suspend fun hasImpressionBeenAddedAfterTimeStamp(
        productId: Int,
        screenName: String,
        timeStamp: Long
    ): Boolean
}
