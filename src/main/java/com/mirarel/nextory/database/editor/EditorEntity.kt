/*
 * Room row type for the EDITOR_ENTITY table, holding a Long key in _id and a required NAME.
 */
package com.mirarel.nextory.database.editor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EDITOR_ENTITY")
public data class EditorEntity(
    @PrimaryKey @ColumnInfo("_id") val id: Long = 0,
    @ColumnInfo("NAME") val name: String
)
