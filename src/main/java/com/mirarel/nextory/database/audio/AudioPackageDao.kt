/*
 * Reads audio packages as AudioFileBundle results, either once or as a Flow that Room re-emits
 * when the queried tables change. It also deletes one package or all of them, and the foreign keys
 * cascade those deletes to file and key rows.
 */
package com.mirarel.nextory.database.audio

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AudioPackageDao : BaseDao<AudioPackageEntity>() {

    @Transaction
    @Query("SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = :formatId AND IS_PREVIEW = :isPreview")
    abstract suspend fun getPackageOfBook(formatId: Long, isPreview: Boolean): AudioFileBundle?

    @Transaction
    @Query("SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = :packageId")
    abstract suspend fun getPackage(packageId: Long): AudioFileBundle?

    @Transaction
    @Query("SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = :formatId AND IS_PREVIEW = :preview")
    abstract fun observePackage(formatId: Long, preview: Boolean): Flow<AudioFileBundle?>

    @Query("DELETE FROM AUDIO_PACKAGE_ENTITY WHERE _id = :formatId")
    abstract suspend fun delete(formatId: Long)

    @Query("DELETE FROM AUDIO_PACKAGE_ENTITY")
    abstract suspend fun deleteAll()

}
