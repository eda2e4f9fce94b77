/*
 * Auto-migration spec that drops OVERRIDE_FAIR_USAGE_POLICY from TIME_LIMIT_INFO_ENTITY,
 * discarding its stored values.
 */
package com.mirarel.nextory.database

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "TIME_LIMIT_INFO_ENTITY", columnName = "OVERRIDE_FAIR_USAGE_POLICY")
class Migration16To17 : AutoMigrationSpec
