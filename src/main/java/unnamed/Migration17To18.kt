package unnamed

import androidx.room.migration.AutoMigrationSpec

/**
 * Spec of the automatic migration from version 17 to 18.
 */
class Migration17To18 : AutoMigrationSpec
