/*
 * Room migration from schema 13 to 14 that adds a SIZE column to DOWNLOAD_ENTITY and re-creates
 * six views. All six views are dropped before the ALTER TABLE and created again after it, with the
 * same names and the same order. Each step runs on the given connection, and any SQL error stops
 * the migration at that point.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class Migration13To14 extends Migration {
    public Migration13To14() {
        super(13, 14);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // DROP VIEW without IF EXISTS raises an error if the view is missing, which aborts the
        // migration.
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // SQLite only accepts a NOT NULL column added to an existing table if it has a non-null
        // default, so every existing download row gets SIZE 0.
        SQLite.execSQL(connection, "ALTER TABLE `DOWNLOAD_ENTITY` ADD COLUMN `SIZE` INTEGER NOT NULL DEFAULT 0");
        // Four of the views share this pattern: an inner join with the ids of profiles whose
        // IS_ACTIVE = 1 keeps only rows whose PROFILE_ID matches such a profile. If several
        // profiles are active, rows of each one appear.
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // This view applies the same active-profile filter as DownloadsProfileView, narrowed to
        // the statuses DOWNLOADED, DOWNLOADING and PAUSED; rows in any other status appear only in
        // DownloadsProfileView.
        SQLite.execSQL(connection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(connection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        // This is the only one of the six views not limited to the active profile; it returns all
        // audio file rows ordered by POSITION.
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        // Reading progress is filtered to the active profile in the same way as the product and
        // library-list views.
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
