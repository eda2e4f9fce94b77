/*
 * Narrator row holding only an integer key and a name; NarratorDao reads it back by that key.
 */
package com.mirarel.nextory.database.person

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "NARRATOR_ENTITY",
)
data class ShortNarratorEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo("NAME") val name: String
)
