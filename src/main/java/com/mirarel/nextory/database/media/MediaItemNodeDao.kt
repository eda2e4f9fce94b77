/*
 * Reads one media node row by media id.
 */
package com.mirarel.nextory.database.media

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class MediaItemNodeDao : BaseDao<MediaItemNodeEntity>() {

    @Query(
        """
        SELECT * FROM MEDIA_ITEM_NODE_ENTITY
        WHERE MEDIA_ID = :mediaId
    """
    )
    /**
     * Null when no row matches; MEDIA_ID is the primary key, so at most one row can.
     */
    abstract suspend fun getMediaItemNodeByMediaId(mediaId: String): MediaItemNodeEntity?
}
