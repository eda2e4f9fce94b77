/*
 * Auto-migration spec that drops table BOOK_CHALLENGE_ENTITY and renames CATEGORY_ENTITY's
 * IS_SUBCATEGORY column to LEVEL, keeping its values.
 */
package com.mirarel.nextory.database

import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "BOOK_CHALLENGE_ENTITY")
@RenameColumn(tableName = "CATEGORY_ENTITY", fromColumnName = "IS_SUBCATEGORY", toColumnName = "LEVEL")
class Migration10To11 : AutoMigrationSpec
