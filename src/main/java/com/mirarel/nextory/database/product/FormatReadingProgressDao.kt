/*
 * Keeps IS_LATEST marking a profile's most recent format for each product.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class FormatReadingProgressDao : BaseDao<FormatReadingProgressEntity>() {

    /**
     * One statement sets every row for the profile and product. With formats 5 and 7 and
     * currentFormatId 7, format 7 becomes true and 5 false; an id with no row leaves all of them
     * false.
     */
    @Query(
        """
        UPDATE FORMAT_READING_PROGRESS_ENTITY 
        SET IS_LATEST = (FORMAT_ID = :currentFormatId)
        WHERE PROFILE_ID = :profileId AND PRODUCT_ID = :productId
        """
    )
    abstract suspend fun updateLatestProductFormat(
        profileId: Long,
        productId: Int,
        currentFormatId: Long
    )
}
