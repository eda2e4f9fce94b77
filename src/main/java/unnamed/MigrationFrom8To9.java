/*
 * Room migration from schema 8 to 9 that adds a nullable SHARE_URL column to PRODUCT_ENTITY and
 * drops and recreates six views.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

public final class MigrationFrom8To9 extends Migration {
    public MigrationFrom8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SQLiteConnection sqLiteConnection) {
        Intrinsics.checkNotNullParameter(sqLiteConnection, "connection");
        // The views are dropped before the ALTER and recreated after it; DROP VIEW has no IF
        // EXISTS here, so a database missing any of these views makes its statement fail and the
        // migration stop.
        SQLite.execSQL(sqLiteConnection, "DROP VIEW CurrentProfileProductView");
        SQLite.execSQL(sqLiteConnection, "DROP VIEW CurrentProfileLibraryListsView");
        SQLite.execSQL(sqLiteConnection, "DROP VIEW DownloadedView");
        SQLite.execSQL(sqLiteConnection, "DROP VIEW DownloadsProfileView");
        SQLite.execSQL(sqLiteConnection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
        SQLite.execSQL(sqLiteConnection, "DROP VIEW CurrentProfileFormatReadingProgressView");
        // Existing rows get NULL for the new column.
        SQLite.execSQL(sqLiteConnection, "ALTER TABLE `PRODUCT_ENTITY` ADD COLUMN `SHARE_URL` TEXT DEFAULT NULL");
        // Each profile-scoped view inner-joins its rows against the ids of profiles with IS_ACTIVE
        // = 1, so it is empty when no profile is active and holds the rows of every active profile
        // when several are active.
        SQLite.execSQL(sqLiteConnection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
        SQLite.execSQL(sqLiteConnection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
        // Same join as DownloadsProfileView below, but it keeps only rows whose status is
        // DOWNLOADED, DOWNLOADING or PAUSED.
        SQLite.execSQL(sqLiteConnection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
        SQLite.execSQL(sqLiteConnection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
        // Not profile-scoped; returns every audio file row sorted by POSITION.
        SQLite.execSQL(sqLiteConnection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
        SQLite.execSQL(sqLiteConnection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    }
}
