/*
 * Room migration from schema 22 to 23 that adds a nullable trace_tag text column to WorkSpec;
 * existing rows get NULL.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration22To23 extends Migration {
    public Migration22To23() {
        super(22, 23);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
}
