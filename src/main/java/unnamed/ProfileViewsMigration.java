/*
 * Room migration from schema 14 to 15. It adds a nullable PAGES integer column to PACKAGE_ENTITY
 * and rebuilds six views. All six views are dropped first and recreated under the same names after
 * the column is added. DROP VIEW is used without IF EXISTS, so the migration throws if any of
 * those views is missing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class ProfileViewsMigration extends Migration {
    public ProfileViewsMigration() {
        super(14, 15);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // Existing rows get NULL in PAGES because that is the column default; no step here fills
        // it in.
        SQLite.execSQL(connection, "ALTER TABLE `PACKAGE_ENTITY` ADD COLUMN `PAGES` INTEGER DEFAULT NULL");
        // The profile-scoped views join their table to the subquery of profiles with IS_ACTIVE =
        // 1. So they show only rows of active profiles: none when no profile is active, and rows
        // of each one when several are.
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // Uses the same profile join but keeps only downloads whose status is DOWNLOADED,
        // DOWNLOADING or PAUSED. The next view keeps every status.
        SQLite.execSQL(connection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(connection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        // The only view with no profile filter; it lists every audio file ordered by POSITION.
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
