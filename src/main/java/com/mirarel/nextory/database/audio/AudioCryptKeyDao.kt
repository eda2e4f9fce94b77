/*
 * Looks up a stored key string by URL and returns null when no row matches. It can also remove
 * every key belonging to one audio package.
 */
package com.mirarel.nextory.database.audio

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class AudioCryptKeyDao : BaseDao<AudioCryptKeyEntity>() {

    /**
     * KEY is backquoted because it is an SQL keyword. If several rows share a URL, Room returns
     * the first one.
     */
    @Query("SELECT `KEY` FROM AUDIO_CRYPT_KEY_ENTITY WHERE URL = :url")
    abstract suspend fun getKey(url: String): String?

    @Query("DELETE FROM AUDIO_CRYPT_KEY_ENTITY WHERE AUDIO_PACKAGE_ID = :audioPackageId")
    abstract suspend fun delete(audioPackageId: Long)

}
