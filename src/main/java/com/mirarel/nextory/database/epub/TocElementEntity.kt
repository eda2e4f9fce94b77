/*
 * Room row type for one node of a table-of-contents tree. NAME, SRC and IDREF may each be null,
 * and PARENT_ID links the node to its parent, null at a root.
 */
package com.mirarel.nextory.database.epub

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a node deletes its children and theirs in turn, so removing a root drops its whole
 * subtree.
 */
@Entity(
    tableName = "TOC_ELEMENT_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = TocElementEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PARENT_ID"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index("PARENT_ID")
    ]
)
/**
 * With autoGenerate, inserting an id of 0 lets SQLite assign the key.
 */
public data class TocElementEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long,

    @ColumnInfo(name = "NAME")
    val name: String?,

    @ColumnInfo(name = "SRC")
    val src: String?,

    @ColumnInfo(name = "IDREF")
    val idRef: String?,

    @ColumnInfo(name = "PARENT_ID")
    val parentId: Long?,
)
