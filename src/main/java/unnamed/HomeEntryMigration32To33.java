/*
 * Room migration from schema 32 to 33 that moves the editorial tables to home-entry names and
 * their EDITORIAL_ID column to ENTRY_ID. Six views are dropped first and EDITORIAL_ENTITY is
 * renamed in place. Each of the two page tables is rebuilt by creating a new table, copying the
 * rows across, dropping the old table and renaming the new one. The views are then created again,
 * and the post-migrate hook of a Migration32To33 spec runs last.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import com.mirarel.nextory.database.Migration32To33;

public final class HomeEntryMigration32To33 extends Migration {
    /**
     * Spec object kept so that its onPostMigrate can run after the SQL steps.
     */
    public final Migration32To33 migration = new Migration32To33();

    public HomeEntryMigration32To33() {
        // Room runs this migration only when a database moves from version 32 to version 33.
        super(32, 33);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Views go first, so none of them is in place while tables are renamed, dropped or
        // replaced; all six are recreated at the end.
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        SQLite.execSQL(connection, "ALTER TABLE `EDITORIAL_ENTITY` RENAME TO `HOME_ENTRY_ENTITY`");
        // Columns match the five copied below, with ENTRY_ID in the place of EDITORIAL_ID; the key
        // spans PROFILE_ID, ENTRY_ID and PRODUCT_ID.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `_new_HOME_ENTRY_LIST_PAGE_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `ENTRY_ID` INTEGER NOT NULL, `PRODUCT_ID` INTEGER NOT NULL, `POSITION` INTEGER NOT NULL, `UPDATED` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`, `ENTRY_ID`, `PRODUCT_ID`))");
        // Columns pair up by position, so each old EDITORIAL_ID value lands in ENTRY_ID; a NULL in
        // any copied column would fail this insert.
        SQLite.execSQL(connection,
                "INSERT INTO `_new_HOME_ENTRY_LIST_PAGE_ENTITY` (`PROFILE_ID`,`ENTRY_ID`,`PRODUCT_ID`,`POSITION`,`UPDATED`) SELECT `PROFILE_ID`,`EDITORIAL_ID`,`PRODUCT_ID`,`POSITION`,`UPDATED` FROM `EDITORIAL_LIST_PAGE_ENTITY`");
        SQLite.execSQL(connection, "DROP TABLE `EDITORIAL_LIST_PAGE_ENTITY`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_HOME_ENTRY_LIST_PAGE_ENTITY` RENAME TO `HOME_ENTRY_LIST_PAGE_ENTITY`");
        // Same create, copy, drop and rename steps for the page table, whose key is PROFILE_ID and
        // ENTRY_ID.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `_new_HOME_ENTRY_PAGE_ENTITY` (`PROFILE_ID` INTEGER NOT NULL, `ENTRY_ID` INTEGER NOT NULL, `POSITION` INTEGER NOT NULL, `UPDATED` INTEGER NOT NULL, PRIMARY KEY(`PROFILE_ID`, `ENTRY_ID`))");
        SQLite.execSQL(connection,
                "INSERT INTO `_new_HOME_ENTRY_PAGE_ENTITY` (`PROFILE_ID`,`ENTRY_ID`,`POSITION`,`UPDATED`) SELECT `PROFILE_ID`,`EDITORIAL_ID`,`POSITION`,`UPDATED` FROM `EDITORIAL_PAGE_ENTITY`");
        SQLite.execSQL(connection, "DROP TABLE `EDITORIAL_PAGE_ENTITY`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_HOME_ENTRY_PAGE_ENTITY` RENAME TO `HOME_ENTRY_PAGE_ENTITY`");
        // Each profile view joins on the profiles with IS_ACTIVE = 1, so it returns only rows of
        // active profiles and is empty when no profile is active.
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // Unlike DownloadsProfileView, this view also keeps only rows in the DOWNLOADED,
        // DOWNLOADING or PAUSED state.
        SQLite.execSQL(connection,
                "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(connection,
                "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
        // The hook runs only after every view exists again, so it sees the finished version 33
        // schema.
        Migration32To33 spec = this.migration;
        spec.getClass();
        spec.onPostMigrate(connection);
    }
}
