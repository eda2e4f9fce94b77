/*
 * Moves a Room database from schema version 26 to 27. It drops six views and rebuilds four tables;
 * each rebuild creates a _new_ copy, copies the rows, drops the old table and renames the copy. It
 * then checks PROFILE_ENTITY foreign keys, recreates the six views under the same names, and
 * finally hands the connection to Migration26To27.onPostMigrate. The views are dropped first and
 * recreated last, so none refers to a table while it is being dropped and renamed. Statements run
 * in order on one connection, and a failing statement stops the rest.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import com.mirarel.nextory.database.Migration26To27;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProfileMigration26To27 extends Migration {
    public final Migration26To27 migration;

    public ProfileMigration26To27() {
        // 26 and 27 are the start and end schema versions Room matches this migration against.
        super(26, 27);
        this.migration = new Migration26To27();
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");


        String CURRENT_PROFILE_PRODUCT_VIEW_NAME = "CurrentProfileProductView";

        // DROP VIEW without IF EXISTS requires each of these views to exist at version 26, or the
        // migration fails here.
        SQLite.execSQL(connection, "DROP VIEW " + CURRENT_PROFILE_PRODUCT_VIEW_NAME);


        String CURRENT_PROFILE_LIBRARY_LISTS_VIEW_NAME = "CurrentProfileLibraryListsView";

        SQLite.execSQL(connection, "DROP VIEW " + CURRENT_PROFILE_LIBRARY_LISTS_VIEW_NAME);


        String DOWNLOADED_VIEW_NAME = "DownloadedView";

        SQLite.execSQL(connection, "DROP VIEW " + DOWNLOADED_VIEW_NAME);


        String DOWNLOADS_PROFILE_VIEW_NAME = "DownloadsProfileView";

        SQLite.execSQL(connection, "DROP VIEW " + DOWNLOADS_PROFILE_VIEW_NAME);


        String ORDERED_AUDIO_FILE_VIEW_NAME = "ORDERED_AUDIO_FILE_VIEW";

        SQLite.execSQL(connection, "DROP VIEW " + ORDERED_AUDIO_FILE_VIEW_NAME);


        String CURRENT_PROFILE_FORMAT_READING_PROGRESS_VIEW_NAME = "CurrentProfileFormatReadingProgressView";

        SQLite.execSQL(connection, "DROP VIEW " + CURRENT_PROFILE_FORMAT_READING_PROGRESS_VIEW_NAME);

        // Declares nullable AVATAR_ID, AVATAR and AVATAR_THUMB and cascades account updates and
        // deletes. Its defaults (COLOR_INDEX 1, PREFS columns '[]', IS_ONBOARDED false) apply only
        // to later inserts that omit those columns.
        String createQuery1 = "CREATE TABLE IF NOT EXISTS `_new_PROFILE_ENTITY` (`_id` INTEGER NOT NULL, `ACCOUNT_ID` INTEGER NOT NULL, `CUSTOMER_ID` INTEGER NOT NULL, `NAME` TEXT NOT NULL, `SURNAME` TEXT NOT NULL, `BIOGRAPHY` TEXT NOT NULL, `LOGIN_KEY` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `IMAGE_STATUS` TEXT NOT NULL, `COLOR` TEXT NOT NULL, `COLOR_INDEX` INTEGER NOT NULL DEFAULT 1, `IS_MAIN` INTEGER NOT NULL, `FILTER` TEXT NOT NULL, `IS_ACTIVE` INTEGER NOT NULL, `FILTER_FORMAT` TEXT NOT NULL, `FILTER_LANGUAGE` TEXT NOT NULL, `PREFS_CATEGORIES` TEXT NOT NULL DEFAULT '[]', `PREFS_AUTHORS` TEXT NOT NULL DEFAULT '[]', `IS_MAGAZINE_ENABLED` INTEGER NOT NULL, `IS_ONBOARDED` INTEGER NOT NULL DEFAULT false, `BIRTH_YEAR` INTEGER, `AVATAR_ID` INTEGER, `AVATAR` TEXT, `AVATAR_THUMB` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`ACCOUNT_ID`) REFERENCES `ACCOUNT_ENTITY`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )";

        SQLite.execSQL(connection, createQuery1);

        // Old AVATAR_URL values go into IMAGE_URL. AVATAR_ID, AVATAR and AVATAR_THUMB are not
        // listed, so they are NULL for every copied row. Defaults don't apply to listed columns,
        // so a NULL in an old value bound for a NOT NULL column fails the copy.
        String insertQuery = "INSERT INTO `_new_PROFILE_ENTITY` (`_id`,`ACCOUNT_ID`,`CUSTOMER_ID`,`NAME`,`SURNAME`,`BIOGRAPHY`,`LOGIN_KEY`,`IMAGE_URL`,`IMAGE_STATUS`,`COLOR`,`COLOR_INDEX`,`IS_MAIN`,`FILTER`,`IS_ACTIVE`,`FILTER_FORMAT`,`FILTER_LANGUAGE`,`PREFS_CATEGORIES`,`PREFS_AUTHORS`,`IS_MAGAZINE_ENABLED`,`IS_ONBOARDED`,`BIRTH_YEAR`) SELECT `_id`,`ACCOUNT_ID`,`CUSTOMER_ID`,`NAME`,`SURNAME`,`BIOGRAPHY`,`LOGIN_KEY`,`AVATAR_URL`,`IMAGE_STATUS`,`COLOR`,`COLOR_INDEX`,`IS_MAIN`,`FILTER`,`IS_ACTIVE`,`FILTER_FORMAT`,`FILTER_LANGUAGE`,`PREFS_CATEGORIES`,`PREFS_AUTHORS`,`IS_MAGAZINE_ENABLED`,`IS_ONBOARDED`,`BIRTH_YEAR` FROM `PROFILE_ENTITY`";

        SQLite.execSQL(connection, insertQuery);


        String PROFILE_ENTITY_TABLE_NAME = "PROFILE_ENTITY";

        // The old table is dropped only after its rows are copied, and the copy then takes its
        // name.
        SQLite.execSQL(connection, "DROP TABLE `" + PROFILE_ENTITY_TABLE_NAME + "`");

        SQLite.execSQL(connection, "ALTER TABLE `_new_PROFILE_ENTITY` RENAME TO `" + "PROFILE_ENTITY" + "`");

        // PAGE_SOURCE_PATH defaults to '' and joins PAGE_CONTENT_ID in a two-column key, so copied
        // rows must be unique on that pair and have a non-null path.
        String createQuery2 = "CREATE TABLE IF NOT EXISTS `_new_PRODUCT_PAGE_KEY_ENTITY` (`PAGE_CONTENT_ID` INTEGER NOT NULL, `PAGE_SOURCE_PATH` TEXT NOT NULL DEFAULT '', `PAGE_NUMBER` INTEGER NOT NULL, `SORT` TEXT, `FILTERS` TEXT, PRIMARY KEY(`PAGE_CONTENT_ID`, `PAGE_SOURCE_PATH`))";

        SQLite.execSQL(connection, createQuery2);

        String PRODUCT_PAGE_KEY_ENTITY_TABLE_NAME = "PRODUCT_PAGE_KEY_ENTITY";

        // Copies all five columns unchanged; only the table definition differs.
        String insertQuery2 = "INSERT INTO `_new_PRODUCT_PAGE_KEY_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PAGE_NUMBER`,`SORT`,`FILTERS`) SELECT `PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PAGE_NUMBER`,`SORT`,`FILTERS` FROM `" + PRODUCT_PAGE_KEY_ENTITY_TABLE_NAME + "`";

        SQLite.execSQL(connection, insertQuery2);

        String PRODUCT_PAGE_KEY_ENTITY_TABLE_NAME2 = "PRODUCT_PAGE_KEY_ENTITY";

        SQLite.execSQL(connection, "DROP TABLE `" + PRODUCT_PAGE_KEY_ENTITY_TABLE_NAME2 + "`");

        String PRODUCT_PAGE_KEY_ENTITY_TABLE_NAME3 = "PRODUCT_PAGE_KEY_ENTITY";

        SQLite.execSQL(connection, "ALTER TABLE `_new_PRODUCT_PAGE_KEY_ENTITY` RENAME TO `" + PRODUCT_PAGE_KEY_ENTITY_TABLE_NAME3 + "`");

        // Keyed by QUERY alone, with RESULTS_COUNT defaulting to 0; the copy carries existing
        // counts over unchanged.
        String createQuery3 = "CREATE TABLE IF NOT EXISTS `_new_SEARCH_RESULTS_PAGE_KEY_ENTITY` (`QUERY` TEXT NOT NULL, `PAGE_NUMBER` INTEGER NOT NULL, `RESULTS_COUNT` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`QUERY`))";

        SQLite.execSQL(connection, createQuery3);

        String SEARCH_RESULTS_PAGE_KEY_ENTITY_TABLE_NAME = "SEARCH_RESULTS_PAGE_KEY_ENTITY";

        String insertQuery3 = "INSERT INTO `_new_SEARCH_RESULTS_PAGE_KEY_ENTITY` (`QUERY`,`PAGE_NUMBER`,`RESULTS_COUNT`) SELECT `QUERY`,`PAGE_NUMBER`,`RESULTS_COUNT` FROM `" + SEARCH_RESULTS_PAGE_KEY_ENTITY_TABLE_NAME + "`";

        SQLite.execSQL(connection, insertQuery3);

        String SEARCH_RESULTS_PAGE_KEY_ENTITY_TABLE_NAME2 = "SEARCH_RESULTS_PAGE_KEY_ENTITY";

        SQLite.execSQL(connection, "DROP TABLE `" + SEARCH_RESULTS_PAGE_KEY_ENTITY_TABLE_NAME2 + "`");

        String SEARCH_RESULTS_PAGE_KEY_ENTITY_TABLE_NAME3 = "SEARCH_RESULTS_PAGE_KEY_ENTITY";

        SQLite.execSQL(connection, "ALTER TABLE `_new_SEARCH_RESULTS_PAGE_KEY_ENTITY` RENAME TO `" + SEARCH_RESULTS_PAGE_KEY_ENTITY_TABLE_NAME3 + "`");

        // Keyed by MAGAZINE_SERIES_ID, so the copy fails if two old rows share a series id.
        String createQuery4 = "CREATE TABLE IF NOT EXISTS `_new_MAGAZINE_ISSUES_PAGE_KEY_ENTITY` (`MAGAZINE_SERIES_ID` INTEGER NOT NULL, `PAGE_NUMBER` INTEGER NOT NULL, PRIMARY KEY(`MAGAZINE_SERIES_ID`))";

        SQLite.execSQL(connection, createQuery4);

        String MAGAZINE_ISSUES_PAGE_KEY_ENTITY_TABLE_NAME = "MAGAZINE_ISSUES_PAGE_KEY_ENTITY";

        String insertQuery4 = "INSERT INTO `_new_MAGAZINE_ISSUES_PAGE_KEY_ENTITY` (`MAGAZINE_SERIES_ID`,`PAGE_NUMBER`) SELECT `MAGAZINE_SERIES_ID`,`PAGE_NUMBER` FROM `" + MAGAZINE_ISSUES_PAGE_KEY_ENTITY_TABLE_NAME + "`";

        SQLite.execSQL(connection, insertQuery4);

        String MAGAZINE_ISSUES_PAGE_KEY_ENTITY_TABLE_NAME2 = "MAGAZINE_ISSUES_PAGE_KEY_ENTITY";

        SQLite.execSQL(connection, "DROP TABLE `" + MAGAZINE_ISSUES_PAGE_KEY_ENTITY_TABLE_NAME2 + "`");

        String MAGAZINE_ISSUES_PAGE_KEY_ENTITY_TABLE_NAME3 = "MAGAZINE_ISSUES_PAGE_KEY_ENTITY";

        SQLite.execSQL(connection, "ALTER TABLE `_new_MAGAZINE_ISSUES_PAGE_KEY_ENTITY` RENAME TO `" + MAGAZINE_ISSUES_PAGE_KEY_ENTITY_TABLE_NAME3 + "`");

        // Runs after every rebuild and before the views return. A PROFILE_ENTITY row whose
        // ACCOUNT_ID has no ACCOUNT_ENTITY row makes Room throw and fails the migration.
        DBUtil.foreignKeyCheck(connection, PROFILE_ENTITY_TABLE_NAME);

        // Each profile view joins on profiles with IS_ACTIVE = 1. With no active profile the view
        // is empty; with two active profiles it returns rows for both.
        String createQuery5 = "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId";

        SQLite.execSQL(connection, createQuery5);

        String createQuery6 = "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId";

        SQLite.execSQL(connection, createQuery6);

        // Keeps only the active profile's downloads whose status is DOWNLOADED, DOWNLOADING or
        // PAUSED.
        String createQuery7 = "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'";

        SQLite.execSQL(connection, createQuery7);

        String createQuery8 = "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId";

        SQLite.execSQL(connection, createQuery8);

        // Lists every audio file ordered by POSITION, with no profile filter.
        String createQuery9 = "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION";

        SQLite.execSQL(connection, createQuery9);

        String createQuery10 = "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId";

        SQLite.execSQL(connection, createQuery10);

        Migration26To27 migration = this.migration;
        // Called last, once every table and view is back in place.
        migration.onPostMigrate(connection);
    }
}
