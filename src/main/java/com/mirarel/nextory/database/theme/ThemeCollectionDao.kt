/*
 * Gives Room access to theme collections scoped by profile: it observes all themes or one theme of
 * a profile as Flows, reads the profile's oldest update timestamp, and deletes a profile's rows.
 */
package com.mirarel.nextory.database.theme

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ThemeCollectionDao : BaseDao<ThemeCollectionEntity>() {

    @Transaction
    @Query("SELECT * FROM `THEME_COLLECTION_ENTITY` " +
            "WHERE PROFILE_ID = :profileId")
    abstract fun observeThemes(profileId: Int): Flow<List<ThemeCollectionEntity>>

    @Transaction
    @Query("SELECT * FROM `THEME_COLLECTION_ENTITY` " +
            "WHERE PROFILE_ID = :profileId AND _id = :themeId")
    abstract fun observeTheme(profileId: Int, themeId: Int): Flow<ThemeCollectionEntity>

    /**
     * Takes the smallest LAST_UPDATE_DATE across the profile's themes, so themes dated 100 and 250
     * give 100.
     */
    @Query("SELECT MIN(LAST_UPDATE_DATE) FROM THEME_COLLECTION_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun getOldestLastUpdateDate(profileId: Int): Long

    @Query("DELETE FROM `THEME_COLLECTION_ENTITY` " +
            "WHERE PROFILE_ID = :profileId")
    abstract suspend fun deleteAllForProfile(profileId: Int)
}
