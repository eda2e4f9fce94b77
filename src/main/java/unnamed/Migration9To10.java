/*
 * Room migration that moves the database schema from version 9 to 10. It drops six views, adds two
 * nullable price columns to FORMAT_ENTITY, and then recreates the same six views. Five of these
 * views restrict a table to the rows that belong to the profile whose IS_ACTIVE flag is 1.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class Migration9To10 extends Migration {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The six views are dropped first and recreated only after the columns are added, so each
        // view is rebuilt from its own SQL against the altered schema. DROP VIEW has no IF EXISTS,
        // so the migration fails if any of these views is missing.
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // Both new columns are REAL and default to NULL, so existing rows get NULL prices.
        SQLite.execSQL(connection, "ALTER TABLE `FORMAT_ENTITY` ADD COLUMN `PUBLISHER_PRICE` REAL DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `FORMAT_ENTITY` ADD COLUMN `PUBLISHER_PRICE_PER_PAGE` REAL DEFAULT NULL");
        // The inner subquery picks the _id of the active profile. If no profile has IS_ACTIVE = 1
        // the view is empty, and if several profiles do, it contains rows for each of them.
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // Besides the active-profile filter, this view keeps only DOWNLOADED, DOWNLOADING and
        // PAUSED downloads; DownloadsProfileView below has no status filter.
        SQLite.execSQL(connection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(connection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        // This view is not filtered by profile; it lists every audio file ordered by POSITION.
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
