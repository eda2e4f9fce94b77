/*
 * Observes whether a profile follows a magazine series and removes that follow, matching rows by
 * the series and profile pair.
 */
package com.mirarel.nextory.database.magazinebrand

import androidx.room.Dao
import androidx.room.Query

import com.mirarel.nextory.database.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class FollowedMagazineBrandDao : BaseDao<FollowedMagazineBrandEntity>() {

    /**
     * The count is only 0 or 1 because the pair is the primary key. Room re-emits it on every
     * table change, so 1 means followed.
     */
    @Query("SELECT COUNT('x') FROM FOLLOWED_MAGAZINE_ENTITY WHERE series_id = :seriesId AND profile_id = :profileId")
    abstract fun observeMagazineFollowState(profileId: Long, seriesId: Int): Flow<Int>

    @Query("DELETE FROM FOLLOWED_MAGAZINE_ENTITY WHERE series_id = :seriesId AND profile_id = :profileId")
    abstract suspend fun remove(profileId: Long, seriesId: Int)
}
