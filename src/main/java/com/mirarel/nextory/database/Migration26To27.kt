/*
 * Auto-migration spec that drops PAGE_TOKEN from three page-key tables and renames
 * PROFILE_ENTITY's AVATAR_URL column.
 */
package com.mirarel.nextory.database

import androidx.room.DeleteColumn
import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn.Entries(
    DeleteColumn(tableName = "PRODUCT_PAGE_KEY_ENTITY", columnName = "PAGE_TOKEN"),
    DeleteColumn(tableName = "SEARCH_RESULTS_PAGE_KEY_ENTITY", columnName = "PAGE_TOKEN"),
    DeleteColumn(tableName = "MAGAZINE_ISSUES_PAGE_KEY_ENTITY", columnName = "PAGE_TOKEN"),
)
/**
 * Rows keep their stored values under the new IMAGE_URL name, because a rename carries the data
 * across.
 */
@RenameColumn(tableName = "PROFILE_ENTITY", fromColumnName = "AVATAR_URL", toColumnName = "IMAGE_URL")
class Migration26To27 : AutoMigrationSpec
