/*
 * Reads and deletes format rows by format id or by product id; the transactional queries return
 * composite types built from a format row.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadFormat
import unnamed.FormatDetails

@Dao
abstract class FormatDao : BaseDao<FormatEntity>() {

    /**
     * Null when no format has this id.
     */
    @Query("SELECT PRODUCT_ID FROM FORMAT_ENTITY WHERE _id = :formatId")
    abstract suspend fun getProductId(formatId: Long): Int?

    @Query("SELECT * FROM FORMAT_ENTITY WHERE _id = :formatId")
    @Transaction
    abstract fun observeFormatWithProduct(formatId: Long): Flow<DownloadFormat?>

    /**
     * An unknown product gives an empty list, not null.
     */
    @Query("SELECT * FROM FORMAT_ENTITY WHERE PRODUCT_ID = :productId")
    @Transaction
    abstract suspend fun getFormatsForProduct(productId: Int): List<FormatDetails>

    /**
     * Removing an id with no row changes nothing.
     */
    @Query("DELETE FROM FORMAT_ENTITY WHERE _id = :formatId")
    abstract suspend fun delete(formatId: Long)
}
