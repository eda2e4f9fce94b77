/*
 * Moves a Room database from schema version 2 to 3 in one fixed sequence: drop six views, add
 * three nullable columns, create four tables if absent, then recreate the six views.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // DROP VIEW has no IF EXISTS, so each of the six views must already exist or execSQL fails
        // and the migration stops.
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // New columns default to NULL, so rows already present get null for them and need no
        // backfill.
        SQLite.execSQL(connection, "ALTER TABLE `ACCOUNT_ENTITY` ADD COLUMN `PIN_CODE` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `ACCOUNT_ENTITY` ADD COLUMN `PIN_CODE_ENABLED` INTEGER DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `PROFILE_PRODUCT_ENTITY` ADD COLUMN `REFERRAL_URL` TEXT DEFAULT NULL");
        // IF NOT EXISTS lets these creations pass when a table is already there;
        // BOOK_CHALLENGE_ENTITY is keyed by PROFILE_ID alone, so it holds one row per profile,
        // with dates stored as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BOOK_CHALLENGE_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `TOTAL_BOOKS_GOAL` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `START_DATE` TEXT NOT NULL, `END_DATE` TEXT NOT NULL, `READ_BOOKS` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`))");
        // Keyed by _id, so each _id value has at most one row, holding its IS_KIDS_PROFILE flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LAST_ACTIVE_PROFILE_ENTITY` (`_id` INTEGER NOT NULL, `IS_KIDS_PROFILE` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Keyed by PROFILE_ID and TYPE together, giving one VALUE per profile and type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `READING_KPI_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `VALUE` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`, `TYPE`))");
        // The key is PROFILE_ID only, so a profile has one row whatever its MONTH value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `READING_TIME_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `MONTH` INTEGER NOT NULL, `TOTAL_READING_SECONDS` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`))");
        // Each profile-scoped view inner-joins on profiles with IS_ACTIVE = 1, so it is empty when
        // no profile is active and covers every profile flagged active.
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // Besides the active-profile filter, only DOWNLOADED, DOWNLOADING and PAUSED rows are
        // kept; DownloadsProfileView below keeps all statuses.
        SQLite.execSQL(connection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(connection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        // Lists every audio file row, with no profile filter, ordered by POSITION.
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
