/*
 * Room queries for PROFILE_ENTITY. Profiles are selected by account, by id, by token or by the
 * IS_ACTIVE flag. Methods returning Flow re-emit whenever the table changes; suspend methods run
 * on Room's executor. The plain non-Flow functions block and must be called off the main thread.
 */
package com.mirarel.nextory.database.profile

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProfileDao: BaseDao<ProfileEntity>() {

    @Query("SELECT * FROM `PROFILE_ENTITY` WHERE ACCOUNT_ID = :accountId")
    abstract fun observeProfiles(accountId: Long): Flow<List<ProfileEntity>>

    @Query("SELECT * FROM `PROFILE_ENTITY` WHERE _id = :id")
    abstract fun observeProfile(id: Long): Flow<ProfileEntity?>

    /**
     * Returns one entity, so if more than one row had IS_ACTIVE = 1, only the first would be
     * emitted. Emits null when no profile is active.
     */
    @Query("SELECT * FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1")
    abstract fun observeActiveProfile(): Flow<ProfileEntity?>

    @Query("SELECT _id FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1")
    abstract fun observeActiveProfileId(): Flow<Long>

    /**
     * Blocking counterpart of observeProfiles that returns an empty list for an unknown account.
     */
    @Query("SELECT * FROM `PROFILE_ENTITY` WHERE ACCOUNT_ID = :accountId")
    abstract fun getProfiles(accountId: Long): List<ProfileEntity>

    @Suppress("unused")
    @Query("SELECT * FROM `PROFILE_ENTITY` WHERE _id = :id")
    abstract suspend fun getProfile(id: Long): ProfileEntity?

    @Query("SELECT TOKEN FROM `PROFILE_ENTITY` WHERE _id = :profileId")
    abstract fun getUpdatedToken(profileId: Long): String?

    @Query("UPDATE `PROFILE_ENTITY` SET TOKEN = :token WHERE _id = :id")
    abstract suspend fun updateToken(id: Long, token: String)

    /**
     * One-shot read of the active profile, with the same single-row and null rules as
     * observeActiveProfile.
     */
    @Query("SELECT * FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1")
    abstract suspend fun getActiveProfile(): ProfileEntity?

    @Query("SELECT _id FROM `PROFILE_ENTITY` WHERE TOKEN = :token")
    abstract fun getProfileIdByToken(token: String): Long?

    @Query("DELETE FROM `PROFILE_ENTITY` WHERE _id = :id")
    abstract suspend fun deleteProfile(id: Long)

    /**
     * An empty list deletes nothing. The deleted profiles' rows in PROFILE_PRODUCT_ENTITY and
     * SLEEP_TIMER_ACTIVATED_ENTITY go with them through their CASCADE foreign keys.
     */
    @Query("DELETE FROM `PROFILE_ENTITY` WHERE _id in (:ids)")
    abstract suspend fun deleteProfiles(ids: List<Long>)

    /**
     * Empties the table, which cascades to every profile-owned row in the product and sleep-timer
     * tables.
     */
    @Query("DELETE FROM `PROFILE_ENTITY`")
    abstract suspend fun deleteAllProfiles()

    /**
     * Nulls the token on every profile at once, not just the active one.
     */
    @Query("UPDATE `PROFILE_ENTITY` SET TOKEN = NULL")
    abstract suspend fun clearToken()
}
