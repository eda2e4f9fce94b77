/*
 * Auto-migration spec that moves the three EDITORIAL tables to HOME_ENTRY names and renames their
 * EDITORIAL_ID columns to ENTRY_ID.
 */
package com.mirarel.nextory.database

import androidx.room.RenameColumn
import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec

/**
 * These column renames refer to the tables by their names before the renames declared below.
 */
@RenameColumn.Entries(
    RenameColumn(tableName = "EDITORIAL_LIST_PAGE_ENTITY", fromColumnName = "EDITORIAL_ID", toColumnName = "ENTRY_ID"),
    RenameColumn(tableName = "EDITORIAL_PAGE_ENTITY", fromColumnName = "EDITORIAL_ID", toColumnName = "ENTRY_ID")
)
@RenameTable.Entries(
    RenameTable(fromTableName = "EDITORIAL_ENTITY", toTableName = "HOME_ENTRY_ENTITY"),
    RenameTable(fromTableName = "EDITORIAL_LIST_PAGE_ENTITY", toTableName = "HOME_ENTRY_LIST_PAGE_ENTITY"),
    RenameTable(fromTableName = "EDITORIAL_PAGE_ENTITY", toTableName = "HOME_ENTRY_PAGE_ENTITY")
)
class Migration32To33 : AutoMigrationSpec
