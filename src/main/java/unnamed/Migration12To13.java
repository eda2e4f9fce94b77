/*
 * A Room migration from schema 12 to 13. It adds a non-null LAST_SYNC_DATE integer column to
 * TIME_LIMIT_INFO_ENTITY and stamps every existing row with the migration time in epoch
 * milliseconds.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class Migration12To13 extends Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "");
        // Read once, so all existing rows get the same value; ADD COLUMN first fills them with 0
        // and the UPDATE then overwrites that.
        String todayString = String.valueOf(System.currentTimeMillis());
        database.execSQL("ALTER TABLE TIME_LIMIT_INFO_ENTITY ADD COLUMN LAST_SYNC_DATE INTEGER NOT NULL DEFAULT 0");
        database.execSQL("UPDATE TIME_LIMIT_INFO_ENTITY SET LAST_SYNC_DATE = " + todayString);
    }
}
