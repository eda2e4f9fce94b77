/*
 * Resets IS_DOWNLOADED to false, stored as 0, on spine rows and leaves the rows themselves in
 * place.
 */
package com.mirarel.nextory.database.epub

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
public abstract class SpineDao : BaseDao<SpineEntity>() {

    /**
     * formatId is matched against PACKAGE_ID, which references PACKAGE_ENTITY._id.
     */
    @Query("UPDATE SPINE_ENTITY SET IS_DOWNLOADED = 0 WHERE PACKAGE_ID = :formatId")
    public abstract suspend fun setSpinesNotDownloaded(formatId: Long)

    @Query("UPDATE SPINE_ENTITY SET IS_DOWNLOADED = 0")
    public abstract suspend fun clearAllDownloads()
}
