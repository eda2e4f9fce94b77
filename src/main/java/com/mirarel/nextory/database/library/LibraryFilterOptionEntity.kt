/*
 * Room row for one option of a library filter. Each option stores its list id and filter name,
 * which getFilterOptions queries. It also stores its parent filter's id, which
 * deleteOptionsByFilterIds matches. Both links must agree with the parent LibraryFilterEntity, or
 * the option is found by one query but missed by the other.
 */
package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the string _id alone. isSelected is nullable, so a stored NULL stays distinct from
 * false.
 */
@Entity(tableName = "LIBRARY_FILTER_OPTION_ENTITY")
class LibraryFilterOptionEntity(
    @ColumnInfo("_id")
    @PrimaryKey
    val id: String,
    @ColumnInfo("LIBRARY_LIST_ID")
    val listId: String,
    @ColumnInfo("LIBRARY_FILTER_NAME")
    val filterName: String,
    @ColumnInfo("PARENT_FILTER_ID")
    val parentFilterId: String,
    @ColumnInfo("NAME") val name: String,
    @ColumnInfo("IS_SELECTED") val isSelected: Boolean?,
    @ColumnInfo("DISPLAY_NAME") val displayName: String
) {
    override fun toString(): String {
        return "LibraryFilterOptionEntity(id=$id, listId=$listId, filterName=$filterName, parentFilterId=$parentFilterId, name=$name, displayName=$displayName, isSelected=$isSelected)"
    }

    /**
     * Combines all seven fields with multiplier 31, and a null isSelected contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + filterName.hashCode()
        result = 31 * result + parentFilterId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true only when every column matches. isSelected is compared as a nullable Boolean,
     * so null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LibraryFilterOptionEntity -> (this.id == other.id)
                    && (this.listId == other.listId)
                    && (this.filterName == other.filterName)
                    && (this.parentFilterId == other.parentFilterId)
                    && (this.name == other.name)
                    && (this.displayName == other.displayName)
                    && (this.isSelected == other.isSelected)

            else -> false
        }
    }
}
