/*
 * Room migration from schema 31 to 32, run as raw SQL on the connection. It drops six views,
 * creates two tables if they are missing, and then recreates the same six views in the same order.
 * Because DROP VIEW has no IF EXISTS, each view must exist, or the statement fails and the
 * migration stops.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class Migration31To32 extends Migration {
    public Migration31To32() {
        // 31 and 32 are the start and end schema versions this migration connects.
        super(31, 32);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // A null connection throws before any SQL runs.
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(connection, "DROP VIEW DownloadedView");
        SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");

        // The composite key (_id, PROFILE_ID) lets the same _id appear once for each profile.
        // LAST_UPDATE_DATE defaults to 0 and SORT_KEYS defaults to '[]'. If the table already
        // exists, the statement leaves it unchanged.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `THEME_COLLECTION_ENTITY` (`_id` INTEGER NOT NULL, `PROFILE_ID` INTEGER NOT NULL, " +
                        "`TITLE` TEXT NOT NULL, `IMAGE` TEXT NOT NULL, `COLOR` TEXT NOT NULL, `PRODUCT_COUNT` INTEGER NOT NULL, " +
                        "`LAST_UPDATE_DATE` INTEGER NOT NULL DEFAULT 0, `HAS_CHILDREN` INTEGER NOT NULL, `SHOW_FILTER` INTEGER NOT NULL, " +
                        "`SORT_KEYS` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`_id`, `PROFILE_ID`))");

        // PARENT_ID is part of the key, so one _id and profile can repeat under different parents.
        // SORT_KEYS and DEFAULT_SORT_KEY may be NULL here, unlike in the collection table.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `THEME_PRODUCT_SELECTION_ENTITY` (`_id` INTEGER NOT NULL, `PROFILE_ID` INTEGER NOT NULL, " +
                        "`TITLE` TEXT NOT NULL, `PARENT_ID` INTEGER NOT NULL, `SHOW_FILTER` INTEGER NOT NULL, `SORT_KEYS` TEXT, " +
                        "`DEFAULT_SORT_KEY` TEXT, PRIMARY KEY(`_id`, `PROFILE_ID`, `PARENT_ID`))");

        // The inner join keeps only rows whose PROFILE_ID belongs to a profile with IS_ACTIVE = 1.
        // If no profile is active the view is empty, and if several are active it holds rows for
        // all of them.
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    " +
                        "INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile " +
                        "on ProfileProduct.PROFILE_ID == profileId");
        // Same active-profile join as above, applied to LIBRARY_LIST_ENTITY.
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    " +
                        "INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile " +
                        "on LibraryList.PROFILE_ID == profileId");
        // Adds a status filter to the active-profile join: only DOWNLOADED, DOWNLOADING and PAUSED
        // rows appear. A row with status 'FAILED', for example, is left out.
        SQLite.execSQL(connection,
                "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    " +
                        "SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on " +
                        "Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR " +
                        "Download.status == 'PAUSED'");
        // Same join as DownloadedView but with no status filter, so every download of the active
        // profile appears.
        SQLite.execSQL(connection,
                "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    " +
                        "SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on " +
                        "Download.PROFILE_ID == profileId");
        // The only recreated view without a profile join; its rows are ordered by POSITION.
        SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        // Same active-profile join, applied to FORMAT_READING_PROGRESS_ENTITY.
        SQLite.execSQL(connection,
                "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM " +
                        "FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    " +
                        "SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on " +
                        "FormatReadingProgress.PROFILE_ID == profileId");
    }
}
