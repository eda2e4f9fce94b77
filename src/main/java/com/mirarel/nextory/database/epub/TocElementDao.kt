/*
 * Loads single TOC_ELEMENT_ENTITY rows by _id, with or without their children, and clears the
 * table.
 */
package com.mirarel.nextory.database.epub

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import unnamed.TocEntity

/**
 * deleteAll cascades to every package whose TOC_ID is set, and from those packages to their
 * spines.
 */
@Dao
public abstract class TocElementDao : BaseDao<TocElementEntity>() {

    @Query("SELECT * FROM TOC_ELEMENT_ENTITY WHERE _id = :tocElementId")
    @Transaction
    public abstract suspend fun getTocElementWithChildren(tocElementId: Long): TocEntity?

    @Query("SELECT * FROM TOC_ELEMENT_ENTITY WHERE _id = :tocElementId")
    public abstract suspend fun getTocElement(tocElementId: Long): TocElementEntity?

    @Query("DELETE FROM TOC_ELEMENT_ENTITY")
    public abstract suspend fun deleteAll()
}
