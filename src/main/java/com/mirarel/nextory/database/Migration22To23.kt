/*
 * Auto-migration spec that drops USER_FULL_NAME from ACCOUNT_ENTITY, discarding its values.
 */
package com.mirarel.nextory.database

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "ACCOUNT_ENTITY", columnName = "USER_FULL_NAME")
class Migration22To23 : AutoMigrationSpec
