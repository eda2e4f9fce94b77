/*
 * Reads one profile's reader settings, keyed by the profile id, either once or as a Flow that
 * emits the row again whenever the table changes.
 */
package com.mirarel.nextory.database.booksettings

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookSettingsDao : BaseDao<BookSettingsEntity>() {

    /**
     * Returns null when the profile has no settings row yet.
     */
    @Query("SELECT * FROM BOOK_SETTINGS_ENTITY WHERE _id = :profileId")
    abstract suspend fun getBookSettings(profileId: Long): BookSettingsEntity?

    @Query("SELECT * FROM BOOK_SETTINGS_ENTITY WHERE _id = :profileId")
    abstract fun observeBookSettings(profileId: Long): Flow<BookSettingsEntity?>
}
