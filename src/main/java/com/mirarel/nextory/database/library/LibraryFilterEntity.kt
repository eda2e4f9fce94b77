/*
 * Room row for one filter of a library list. It has a string _id, a LIBRARY_LIST_ID that ties it
 * to its list, a NAME that option rows also reference, a DISPLAY_NAME and a LibraryFilterType. The
 * option rows under it point back through their PARENT_FILTER_ID, or through their list id
 * together with this NAME.
 */
package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.LibraryFilterType

@Entity(tableName = "LIBRARY_FILTER_ENTITY")
class LibraryFilterEntity(
    @PrimaryKey
    @ColumnInfo("_id")
    val id: String,
    @ColumnInfo("LIBRARY_LIST_ID")
    val listId: String,
    @ColumnInfo("NAME") val name: String,
    @ColumnInfo("DISPLAY_NAME") val displayName: String,
    @ColumnInfo("TYPE") val type: LibraryFilterType
) {
    override fun toString(): String {
        return "LibraryFilterEntity(id=$id, listId=$listId, name=$name, displayName=$displayName, type=$type)"
    }

    /**
     * Folds all five fields with multiplier 31. These are the same fields equals compares, so
     * equal filters always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Compares the rows field by field over every column, the same way a data class would.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LibraryFilterEntity -> (this.id == other.id)
                    && (this.listId == other.listId)
                    && (this.name == other.name)
                    && (this.displayName == other.displayName)
                    && (this.type == other.type)

            else -> false
        }
    }
}
