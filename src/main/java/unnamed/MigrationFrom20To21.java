/*
 * Room migration from schema version 20 to 21 that adds a nullable FIRST_LOGGED_IN integer column
 * to ACCOUNT_ENTITY and recreates six views. All six views are dropped first, the column is added,
 * and the views are then created again in the same order. Five of the recreated views limit rows
 * to the profile whose IS_ACTIVE is 1, and the sixth lists audio files by position.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class MigrationFrom20To21 extends Migration {

  public MigrationFrom20To21() {
    super(20, 21);
  }

  @Override
  public void migrate(SQLiteConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    // DROP VIEW has no IF EXISTS here, so migrate throws if any of these views is absent at
    // version 20.
    SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
    SQLite.execSQL(connection,
        "DROP VIEW CurrentProfileLibraryListsView");
    SQLite.execSQL(connection, "DROP VIEW DownloadedView");
    SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
    SQLite.execSQL(connection,
        "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
    SQLite.execSQL(connection,
        "DROP VIEW CurrentProfileFormatReadingProgressView");
    // DEFAULT NULL leaves every existing account row with no value in the new column.
    SQLite.execSQL(connection,
        "ALTER TABLE `ACCOUNT_ENTITY` ADD COLUMN `FIRST_LOGGED_IN` INTEGER DEFAULT NULL");
    // The inner subquery yields the ids of active profiles; with no active profile the view is
    // empty, and with two active profiles rows of both appear.
    SQLite.execSQL(connection,
        "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
    SQLite.execSQL(connection,
        "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
    // Keeps only DOWNLOADED, DOWNLOADING or PAUSED rows, whereas DownloadsProfileView below keeps
    // every status for the active profile.
    SQLite.execSQL(connection,
        "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
    SQLite.execSQL(connection,
        "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
    // The view carries its own ORDER BY POSITION, so queries that add no ordering get audio files
    // sorted by position.
    SQLite.execSQL(connection,
        "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
    SQLite.execSQL(connection,
        "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
  }
}
