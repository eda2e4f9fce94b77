package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The manual 29 -> 30 migration, the one step NextoryRoomDatabase's auto-migrations skip.
 * The only column of the current schema that no migration in the tree adds and that an older copy of
 * its table lacks is PROFILE_ENTITY.TOKEN (ProfileMigration26To27 rebuilds that table without it): it
 * is added here, unless the table already has it.
 */
class DatabaseMigration : Migration(29, 30) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val hasToken = db.query("PRAGMA table_info(`PROFILE_ENTITY`)").use { c ->
            val name = c.getColumnIndexOrThrow("name")
            generateSequence { if (c.moveToNext()) c.getString(name) else null }.any { it == "TOKEN" }
        }
        if (!hasToken) db.execSQL("ALTER TABLE `PROFILE_ENTITY` ADD COLUMN `TOKEN` TEXT")
    }
}
