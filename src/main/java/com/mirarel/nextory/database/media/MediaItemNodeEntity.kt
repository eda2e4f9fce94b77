/*
 * Maps a media id string to a numeric id and node type; the string, not _ID, is the primary key.
 */
package com.mirarel.nextory.database.media

import androidx.room.ColumnInfo
import androidx.room.Entity
import unnamed.MediaNodeType

@Entity(
    tableName = "MEDIA_ITEM_NODE_ENTITY",
    primaryKeys = ["MEDIA_ID"]
)
data class MediaItemNodeEntity(
    @ColumnInfo(name = "MEDIA_ID")
    val mediaId: String,
    @ColumnInfo("_ID") val id: Int,
    @ColumnInfo("TYPE") val type: MediaNodeType
)
