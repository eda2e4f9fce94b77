/*
 * Resets the downloaded flag on audio file rows, either for one package (whose _id is passed as
 * formatId) or for every row. No rows are removed.
 */
package com.mirarel.nextory.database.audio

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class AudioFileDao : BaseDao<AudioFileEntity>() {

    @Query("UPDATE AUDIO_FILE_ENTITY SET IS_DOWNLOADED = 0 WHERE AUDIO_PACKAGE_ID = :formatId")
    abstract suspend fun setAudioFilesNotDownloaded(formatId: Long)

    @Query("UPDATE AUDIO_FILE_ENTITY SET IS_DOWNLOADED = 0")
    abstract suspend fun clearAllDownloads()

}
