/*
 * Runs as a Room migration on the given connection, executing its statements one after another in
 * a fixed order: the six view drops, then the column change, then the six view recreations.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

/**
 * Adds the COLOR_INDEX column to PROFILE_ENTITY; the views that read profile data are dropped
 * before the change and created again afterwards.
 */
public final class CurrentViewsMigration extends Migration {

	public CurrentViewsMigration() {
		// Moves the schema from version 24 to version 25.
		super(24, 25);
	}

	@Override
	public final void migrate(SQLiteConnection connection) {
		// Throws at once on a null connection, before any statement runs.
		Intrinsics.checkNotNullParameter(connection, "connection");
		// DROP VIEW has no IF EXISTS here, so each of these six views must already exist at
		// version 24 or the statement throws.
		SQLite.execSQL(connection, "DROP VIEW CurrentProfileProductView");
		SQLite.execSQL(connection, "DROP VIEW CurrentProfileLibraryListsView");
		SQLite.execSQL(connection, "DROP VIEW DownloadedView");
		SQLite.execSQL(connection, "DROP VIEW DownloadsProfileView");
		SQLite.execSQL(connection, "DROP VIEW ORDERED_AUDIO_FILE_VIEW");
		SQLite.execSQL(connection, "DROP VIEW CurrentProfileFormatReadingProgressView");
		// SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given; every
		// existing profile row gets COLOR_INDEX 1.
		SQLite.execSQL(connection, "ALTER TABLE `PROFILE_ENTITY` ADD COLUMN `COLOR_INDEX` INTEGER NOT NULL DEFAULT 1");
		// Most recreated views keep only rows whose PROFILE_ID matches a profile with IS_ACTIVE =
		// 1.
		SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
		SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
		// DownloadedView further keeps only rows whose status is DOWNLOADED, DOWNLOADING or
		// PAUSED.
		SQLite.execSQL(connection, "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
		SQLite.execSQL(connection, "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
		// This view has no profile filter; it returns every audio file ordered by POSITION.
		SQLite.execSQL(connection, "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
		SQLite.execSQL(connection, "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
	}
}
