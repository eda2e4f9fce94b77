/*
 * Room migration from schema version 4 to 5. It drops six views, adds a RESULTS_COUNT integer
 * column to the search results page key table, then creates the same six views again. Five of them
 * keep only rows whose PROFILE_ID belongs to a profile with IS_ACTIVE = 1. The audio file view
 * instead returns all rows ordered by POSITION.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ViewsMigration4To5 extends Migration {
    public ViewsMigration4To5() {
        super(4, 5);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Views are dropped before the ALTER TABLE and created after it. DROP VIEW has no IF
        // EXISTS, so each of the six views must exist in the version 4 database.
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // A NOT NULL column needs a default for the rows already stored, so every existing row
        // starts with RESULTS_COUNT 0.
        SQLite.execSQL(connection,
                "ALTER TABLE `SEARCH_RESULTS_PAGE_KEY_ENTITY` ADD COLUMN `RESULTS_COUNT` INTEGER NOT NULL DEFAULT 0");
        // The inner subquery picks active profile ids. If several profiles have IS_ACTIVE = 1,
        // rows of all of them match, and if none has it the view is empty.
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // DownloadedView adds a status filter and shows only DOWNLOADED, DOWNLOADING or PAUSED
        // downloads of the active profile. DownloadsProfileView below has no status filter.
        SQLite.execSQL(connection,
                "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(connection,
                "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        // This view has no profile join and returns every audio file row, ordered by POSITION.
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
