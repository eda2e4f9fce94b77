package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

/**
 * Moves the schema from version 2 to 3. The statements run in the order shown, on the connection
 * Room supplies.
 */
public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(DatabaseConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Views are dropped before the tables change and rebuilt afterwards from the definitions
        // below. DROP VIEW without IF EXISTS fails if any view is missing.
        SqlStatementRunner.execSql(connection, "DROP VIEW CurrentProfileProductView");
        SqlStatementRunner.execSql(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SqlStatementRunner.execSql(connection, "DROP VIEW DownloadedView");
        SqlStatementRunner.execSql(connection, "DROP VIEW DownloadsProfileView");
        SqlStatementRunner.execSql(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SqlStatementRunner.execSql(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // Added columns read as NULL for existing rows.
        SqlStatementRunner.execSql(connection, "ALTER TABLE `ACCOUNT_ENTITY` ADD COLUMN `PIN_CODE` TEXT DEFAULT NULL");
        SqlStatementRunner.execSql(connection, "ALTER TABLE `ACCOUNT_ENTITY` ADD COLUMN `PIN_CODE_ENABLED` INTEGER DEFAULT NULL");
        SqlStatementRunner.execSql(connection, "ALTER TABLE `PROFILE_PRODUCT_ENTITY` ADD COLUMN `REFERRAL_URL` TEXT DEFAULT NULL");
        // IF NOT EXISTS lets these statements succeed when a table is already present.
        SqlStatementRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `BOOK_CHALLENGE_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `TOTAL_BOOKS_GOAL` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `START_DATE` TEXT NOT NULL, `END_DATE` TEXT NOT NULL, `READ_BOOKS` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`))");
        SqlStatementRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `LAST_ACTIVE_PROFILE_ENTITY` (`_id` INTEGER NOT NULL, `IS_KIDS_PROFILE` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        SqlStatementRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `READING_KPI_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `VALUE` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`, `TYPE`))");
        // The primary key is PROFILE_ID alone, so each profile holds one row whatever MONTH it
        // stores.
        SqlStatementRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `READING_TIME_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `MONTH` INTEGER NOT NULL, `TOTAL_READING_SECONDS` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`))");
        // The profile views below only return rows for profiles with IS_ACTIVE = 1.
        SqlStatementRunner.execSql(connection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SqlStatementRunner.execSql(connection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // Only downloads in the DOWNLOADED, DOWNLOADING or PAUSED status appear in this view.
        SqlStatementRunner.execSql(connection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SqlStatementRunner.execSql(connection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        SqlStatementRunner.execSql(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SqlStatementRunner.execSql(connection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
