package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.mirarel.nextory.database.NextoryRoomDatabase_Impl;

// Room open delegate of the app database: drops all tables and views, and handles the
// create, open and migration callbacks on a connection.
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    public final NextoryRoomDatabase_Impl database;

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Each statement uses IF EXISTS, so the drop works on a partly created or already empty
        // database and running it twice is harmless.
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `ACCOUNT_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `AUDIO_CRYPT_KEY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `AUDIO_FILE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `AUDIO_PACKAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `BOOKMARK_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `BOOK_READING_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `BOOK_SETTINGS_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `CATEGORY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `DOWNLOAD_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `EDITOR_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `HOME_ENTRY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `HOME_ENTRY_LIST_PAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `HOME_ENTRY_PAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `FOLLOWED_MAGAZINE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `FORMAT_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `FORMAT_READING_PROGRESS_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LAST_ACTIVE_PROFILE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LAST_OPENED_BOOK_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LIBRARY_FILTER_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LIBRARY_FILTER_OPTION_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LIBRARY_LIST_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LIBRARY_LIST_PAGE_KEY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `LIBRARY_LIST_PRODUCT_PAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `MARKETS_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `MAGAZINE_ISSUES_PAGE_KEY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `MEDIA_ITEM_NODE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PACKAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_PAGE_KEY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_PAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_AUTHOR_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_CATEGORY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_X_PRODUCT_CATEGORY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_NARRATOR_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PRODUCT_IMPRESSION_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PROFILE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PROFILE_PRODUCT_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `READING_KPI_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `READING_TIME_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SEARCH_HISTORY_ENTRY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SEARCH_RESULTS_PAGE_KEY_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SEARCH_RESULTS_PAGE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `AUTHOR_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `NARRATOR_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `PUBLISHER_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SLEEP_TIMER_ACTIVATED_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SPINE_SMIL_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SPINE_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `SPINE_REGION_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `THEME_COLLECTION_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `THEME_PRODUCT_SELECTION_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `TIME_LIMIT_INFO_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `TOC_ELEMENT_ENTITY`");
        SqliteExec.execute(connection, "DROP TABLE IF EXISTS `USAGE_BLOCK_ENTITY`");
        // Views are dropped after the tables; SQLite does not check a view's source tables when it
        // is dropped, so this order does not fail, and a view left in place over a missing table
        // would fail on its next use.
        SqliteExec.execute(connection, "DROP VIEW IF EXISTS `CurrentProfileProductView`");
        SqliteExec.execute(connection, "DROP VIEW IF EXISTS `CurrentProfileLibraryListsView`");
        SqliteExec.execute(connection, "DROP VIEW IF EXISTS `DownloadedView`");
        SqliteExec.execute(connection, "DROP VIEW IF EXISTS `DownloadsProfileView`");
        SqliteExec.execute(connection, "DROP VIEW IF EXISTS `ORDERED_AUDIO_FILE_VIEW`");
        SqliteExec.execute(connection, "DROP VIEW IF EXISTS `CurrentProfileFormatReadingProgressView`");
    }

    /**
     * Empty: nothing extra is done on a freshly created database beyond the schema Room builds
     * itself.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Room calls this each time a connection opens, after create or migration, so every step here
     * must be safe to repeat on an already set up database.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        // SQLite keeps foreign key enforcement off per connection unless asked, so it is switched
        // on here on every open; without it, references between the entity tables are not checked
        // and cascades do not run.
        SqliteExec.execute(connection, "PRAGMA foreign_keys = ON");
        int version = NextoryRoomDatabase_Impl.version;
        this.database.internalInitInvalidationTracker(connection);
    }

    /**
     * Empty: nothing is rebuilt after migration here, so any triggers dropped before migration
     * have to be put back by Room's own post-migration work.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Runs before any migration step; the full-text search sync triggers are dropped first so that
     * changing or copying tables during migration does not fire triggers that point at tables
     * being altered.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
