/*
 * Room queries over PROFILE_PRODUCT_ENTITY, the per-profile state of each product. Two methods
 * read one row at a time, one reads all rows for a profile, and two return Flows that emit again
 * whenever the table changes.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProfileProductDao: BaseDao<ProfileProductEntity>() {
    /**
     * Reads from CurrentProfileProductView rather than the table, so the profile is chosen by that
     * view and not by a parameter. This is a blocking call, so callers must stay off the main
     * thread.
     */
    @Query("SELECT * FROM CurrentProfileProductView WHERE PRODUCT_ID = :productId")
    abstract fun getProfileProduct(productId: Int): ProfileProductEntity?

    @Query("SELECT * FROM PROFILE_PRODUCT_ENTITY WHERE PROFILE_ID = :profileId")
    abstract suspend fun getProfileProducts(profileId: Long): List<ProfileProductEntity >

    /**
     * Emits null while the profile has no row for this product.
     */
    @Query("SELECT * FROM PROFILE_PRODUCT_ENTITY WHERE PROFILE_ID = :profileId AND PRODUCT_ID = :productId")
    abstract fun observeProfileProduct(profileId: Long, productId: Long): Flow<ProfileProductEntity?>

    @Query("""
        SELECT * FROM PROFILE_PRODUCT_ENTITY 
        WHERE PROFILE_ID = :profileId 
        AND PENDING_ACTION IN ('RequestReview','RequestRecommendations')
        AND IS_COMPLETED = 1
        """)
    /**
     * Emits a single entity, so when several completed products await review or recommendations,
     * only the first matching row is returned.
     */
    abstract fun observeProductAvailableForReview(
        profileId: Long
    ): Flow<ProfileProductEntity?>
}
