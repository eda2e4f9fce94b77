/*
 * Reads and maintains a category tree stored per profile, split by content type and by a teenage
 * flag. Root rows have a null PARENT_ID, and each child row points at its parent's _id. The
 * observing queries return Flows that emit again when the table changes. LAST_UPDATE_DATE tracks
 * freshness: invalidate sets it to 0, so the minimum that getOldestLastUpdateDate reads drops to
 * 0. The delete methods clear rows by profile, content type and flag.
 */
package com.mirarel.nextory.database.category

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * This is Dao file for category access.
 */
@Dao
abstract class CategoryDao : BaseDao<CategoryEntity>() {

    /**
     * This function provides Root Categories.
     *
     */
    @Transaction
    @Query("SELECT * FROM `CATEGORY_ENTITY`" + " WHERE CONTENT_TYPE = :contentType AND PARENT_ID IS NULL AND PROFILE_ID = :profileId " + "AND " + "IS_TEENAGE_CATEGORY = :teenageCategories")
    abstract fun observeRootCategories(
        contentType: String,
        profileId: Int,
        teenageCategories: Boolean
    ): Flow<List<CategoryEntity>>

    /**
     * This function provides Sub Categories.
     *
     */
    @Transaction
    @Query(
        "SELECT category.*, subcategory._id AS subcategoryId, " +
                "subcategory.TITLE AS subcategoryTitle, " +
                "subcategory.PARENT_ID AS subcategoryParentId, " +
                "subcategory.SMALL_IMAGE AS subcategorySmallImage, " +
                "subcategory.LARGE_IMAGE AS subcategoryLargeImage, " +
                "subcategory.BACKGROUND_COLOR AS subcategoryBackgroundColor, " +
                "subcategory.CONTENT_TYPE AS subcategoryContentType, " +
                "subcategory.SHOW_FILTER AS subcategoryShowFilter, " +
                "subcategory.PRODUCTS_COUNT AS subcategoryProductCount, " +
                "subcategory.PROFILE_ID AS subcategoryProfileId, " +
                "subcategory.LEVEL AS subcategoryLevel " +
                "FROM `CATEGORY_ENTITY` AS category " +
                "LEFT JOIN `CATEGORY_ENTITY` AS subcategory ON category._id = subcategoryParentId " +
                "AND subcategory.PROFILE_ID = category.PROFILE_ID " +
                "AND subcategory.IS_TEENAGE_CATEGORY = category.IS_TEENAGE_CATEGORY " +
                "WHERE category.PARENT_ID = :categoryId AND category.PROFILE_ID = :profileId " + "AND category.IS_TEENAGE_CATEGORY = :teenageCategory"
    )
    /**
     * Maps each direct child of categoryId to that child's own children, one level further down.
     * Both levels are joined within the same profile and teenage flag, and this query does not
     * filter on content type. The LEFT JOIN keeps a child that has no children as a key, and Room
     * groups the aliased subcategory columns into SubCategoryEntity values.
     */
    abstract fun observeSubCategories(
        categoryId: Int,
        profileId: Int,
        teenageCategory: Boolean
    ): Flow<Map<CategoryEntity, List<SubCategoryEntity>>>

    /**
     * This function provides single Category.
     */
    @Query("SELECT * FROM `CATEGORY_ENTITY` WHERE _id = :categoryId AND CONTENT_TYPE = :contentType AND PROFILE_ID = :profileId")
    abstract fun observeCategoryWithoutSubcategories(
        categoryId: Int,
        contentType: String,
        profileId: Int
    ): Flow<CategoryEntity>

    /**
     * Marks all of one profile's categories stale, across every content type and both flag values,
     * without deleting them.
     */
    @Query("UPDATE `CATEGORY_ENTITY` SET LAST_UPDATE_DATE = 0 WHERE PROFILE_ID = :profileId")
    abstract suspend fun invalidate(profileId: Int)

    /**
     * Removes teenage rows for all content types at once, while deleteCategories removes only the
     * non-teenage rows of one content type.
     */
    @Query("DELETE FROM `CATEGORY_ENTITY` WHERE PROFILE_ID = :profileId AND IS_TEENAGE_CATEGORY = 1")
    abstract suspend fun deleteTeenageCategories(profileId: Int)

    @Query("DELETE FROM `CATEGORY_ENTITY` WHERE PROFILE_ID = :profileId AND CONTENT_TYPE = :contentType AND IS_TEENAGE_CATEGORY = 0")
    abstract suspend fun deleteCategories(profileId: Int, contentType: String)

    /**
     * Clears the categories of every profile.
     */
    @Query("DELETE FROM `CATEGORY_ENTITY`")
    abstract suspend fun deleteAllCategories()

    /**
     * Reads only LEVEL 0 rows, so only root categories count. For example, roots dated 500 and 0
     * give 0, which marks the slice as invalidated. Because the method is neither suspending nor a
     * Flow, it blocks the calling thread.
     */
    @Transaction
    @Query("SELECT MIN(LAST_UPDATE_DATE) FROM CATEGORY_ENTITY" + " WHERE PROFILE_ID = :profileId AND CONTENT_TYPE = :contentType AND LEVEL = 0 AND " + "IS_TEENAGE_CATEGORY = :teenageCategories")
    abstract fun getOldestLastUpdateDate(
        contentType: String, profileId: Int, teenageCategories: Boolean
    ): Long
}
