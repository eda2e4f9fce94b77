/*
 * Publisher row with an integer key and a name; FORMAT_ENTITY.PUBLISHER_ID refers to these rows by
 * that key.
 */
package com.mirarel.nextory.database.person

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "PUBLISHER_ENTITY",
)
data class ShortPublisherEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo("NAME") val name: String
)
