/*
 * Room row for a home-screen entry, holding an integer _ID key and a title.
 */
package com.mirarel.nextory.database.home

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "HOME_ENTRY_ENTITY", primaryKeys = ["_ID"])
data class HomeEntryEntity(@ColumnInfo(name = "_ID") val id: Int,
                      @ColumnInfo("TITLE") val title: String
)
