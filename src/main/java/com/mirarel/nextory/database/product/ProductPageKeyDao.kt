/*
 * Room DAO for per-page paging state. It reads the stored key for a content id and path, and it
 * deletes keys.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class ProductPageKeyDao : BaseDao<ProductPageKeyEntity>() {
    /**
     * Matches on content id only, so it clears the keys of every source path sharing that id.
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM PRODUCT_PAGE_KEY_ENTITY WHERE PAGE_CONTENT_ID = :contentId")
    abstract suspend fun deleteKeyByContentId(contentId: Int): Int

    @Query("DELETE FROM PRODUCT_PAGE_KEY_ENTITY")
    abstract fun clearAllPageKeys()

    @Query("SELECT * FROM PRODUCT_PAGE_KEY_ENTITY WHERE PAGE_CONTENT_ID = :pageContentId and PAGE_SOURCE_PATH = :path")
    abstract suspend fun getKey(pageContentId: Int, path: String): ProductPageKeyEntity?
}
