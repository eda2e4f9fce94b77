/*
 * Author row with only an integer id key and a name, stored in AUTHOR_ENTITY.
 */
package com.mirarel.nextory.database.person

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "AUTHOR_ENTITY",
)
data class ShortAuthorEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo("NAME") val name: String
)
