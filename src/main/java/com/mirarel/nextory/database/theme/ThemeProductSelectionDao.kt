/*
 * Observes a profile's product selections under one parent id as a Flow, and clears them by
 * profile.
 */
package com.mirarel.nextory.database.theme

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ThemeProductSelectionDao : BaseDao<ThemeProductSelectionEntity>() {

    @Query("SELECT * FROM `THEME_PRODUCT_SELECTION_ENTITY` " +
            "WHERE PROFILE_ID = :profileId AND PARENT_ID = :parentId")
    abstract fun observeProductSelections(profileId: Int, parentId: Int): Flow<List<ThemeProductSelectionEntity>>

    /**
     * Filters on profile alone, so selections under every parent id for that profile are removed.
     */
    @Query("DELETE FROM `THEME_PRODUCT_SELECTION_ENTITY` " +
            "WHERE PROFILE_ID = :profileId")
    abstract suspend fun deleteAllForProfile(profileId: Int)

}
