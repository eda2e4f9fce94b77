/*
 * Gives Room the concrete database behind NextoryRoomDatabase. Each DAO accessor builds its
 * implementation on the first call, passing this database, and returns that same object on later
 * calls. Room drives the remaining overrides while opening and using the database.
 * createOpenDelegate supplies a DatabaseOpenDelegate, which can call initInvalidationTracker on
 * connections it opens. createInvalidationTracker registers the tables and views that observers
 * can watch, and createAutoMigrations and getRequiredTypeConverterClasses provide the schema
 * migrations and each DAO's converter needs. clearAllTables deletes the rows of the tables it
 * names in a single call.
 */
package com.mirarel.nextory.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.account.AccountDao_Impl
import com.mirarel.nextory.database.analytics.ProductImpressionDao
import com.mirarel.nextory.database.analytics.ProductImpressionDao_Impl
import com.mirarel.nextory.database.audio.AudioCryptKeyDao
import com.mirarel.nextory.database.audio.AudioCryptKeyDao_Impl
import com.mirarel.nextory.database.audio.AudioFileDao
import com.mirarel.nextory.database.audio.AudioFileDao_Impl
import com.mirarel.nextory.database.audio.AudioPackageDao
import com.mirarel.nextory.database.audio.AudioPackageDao_Impl
import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.database.bookmark.BookmarkDao_Impl
import com.mirarel.nextory.database.bookreading.BookReadingDao
import com.mirarel.nextory.database.bookreading.BookReadingDao_Impl
import com.mirarel.nextory.database.booksettings.BookSettingsDao
import com.mirarel.nextory.database.booksettings.BookSettingsDao_Impl
import com.mirarel.nextory.database.booksettings.BookSettingsTypeConverter
import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.database.category.CategoryDao_Impl
import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.database.download.DownloadDao_Impl
import com.mirarel.nextory.database.editor.EditorDao
import com.mirarel.nextory.database.editor.EditorDao_Impl
import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.PackageDao_Impl
import com.mirarel.nextory.database.epub.SpineDao
import com.mirarel.nextory.database.epub.SpineDao_Impl
import com.mirarel.nextory.database.epub.SpineSmilDao
import com.mirarel.nextory.database.epub.SpineSmilDao_Impl
import com.mirarel.nextory.database.epub.TocElementDao
import com.mirarel.nextory.database.epub.TocElementDao_Impl
import com.mirarel.nextory.database.home.HomeEntryDao
import com.mirarel.nextory.database.home.HomeEntryDao_Impl
import com.mirarel.nextory.database.home.HomeEntryListPageDao
import com.mirarel.nextory.database.home.HomeEntryListPageDao_Impl
import com.mirarel.nextory.database.home.HomeEntryPageDao
import com.mirarel.nextory.database.home.HomeEntryPageDao_Impl
import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryFilterDao_Impl
import com.mirarel.nextory.database.library.LibraryFilterOptionDao
import com.mirarel.nextory.database.library.LibraryFilterOptionDao_Impl
import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListDao_Impl
import com.mirarel.nextory.database.library.LibraryListPageKeyDao
import com.mirarel.nextory.database.library.LibraryListPageKeyDao_Impl
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao_Impl
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao_Impl
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao_Impl
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao_Impl
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao_Impl
import com.mirarel.nextory.database.markets.MarketsDao
import com.mirarel.nextory.database.markets.MarketsDao_Impl
import com.mirarel.nextory.database.media.MediaItemNodeDao
import com.mirarel.nextory.database.media.MediaItemNodeDao_Impl
import com.mirarel.nextory.database.person.AuthorDao
import com.mirarel.nextory.database.person.AuthorDao_Impl
import com.mirarel.nextory.database.person.NarratorDao
import com.mirarel.nextory.database.person.NarratorDao_Impl
import com.mirarel.nextory.database.person.PublisherDao
import com.mirarel.nextory.database.person.PublisherDao_Impl
import com.mirarel.nextory.database.product.FormatDao
import com.mirarel.nextory.database.product.FormatDao_Impl
import com.mirarel.nextory.database.product.FormatReadingProgressDao
import com.mirarel.nextory.database.product.FormatReadingProgressDao_Impl
import com.mirarel.nextory.database.product.LastOpenedFormatDao
import com.mirarel.nextory.database.product.LastOpenedFormatDao_Impl
import com.mirarel.nextory.database.product.ProductAuthorDao
import com.mirarel.nextory.database.product.ProductAuthorDao_Impl
import com.mirarel.nextory.database.product.ProductCategoryDao
import com.mirarel.nextory.database.product.ProductCategoryDao_Impl
import com.mirarel.nextory.database.product.ProductDao
import com.mirarel.nextory.database.product.ProductDao_Impl
import com.mirarel.nextory.database.product.ProductNarratorDao
import com.mirarel.nextory.database.product.ProductNarratorDao_Impl
import com.mirarel.nextory.database.product.ProductPageDao
import com.mirarel.nextory.database.product.ProductPageDao_Impl
import com.mirarel.nextory.database.product.ProductPageKeyDao
import com.mirarel.nextory.database.product.ProductPageKeyDao_Impl
import com.mirarel.nextory.database.product.ProductXProductCategoryDao
import com.mirarel.nextory.database.product.ProductXProductCategoryDao_Impl
import com.mirarel.nextory.database.product.ProfileProductDao
import com.mirarel.nextory.database.product.ProfileProductDao_Impl
import com.mirarel.nextory.database.product.SleepTimerActivatedDao
import com.mirarel.nextory.database.product.SleepTimerActivatedDao_Impl
import com.mirarel.nextory.database.profile.LastActiveProfileDao
import com.mirarel.nextory.database.profile.LastActiveProfileDao_Impl
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.database.profile.ProfileDao_Impl
import com.mirarel.nextory.database.readingdiary.ReadingKpiDao
import com.mirarel.nextory.database.readingdiary.ReadingKpiDao_Impl
import com.mirarel.nextory.database.readingdiary.ReadingTimeDao
import com.mirarel.nextory.database.readingdiary.ReadingTimeDao_Impl
import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao
import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao_Impl
import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageDao_Impl
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao_Impl
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao_Impl
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeCollectionDao_Impl
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao_Impl
import com.mirarel.nextory.database.usageblocks.UsageBlocksDao
import com.mirarel.nextory.database.usageblocks.UsageBlocksDao_Impl
import kotlin.reflect.KClass
import unnamed.DatabaseOpenDelegate
import unnamed.Migration2To3
import unnamed.ViewsMigration4To5
import unnamed.MigrationFrom8To9
import unnamed.Migration9To10
import unnamed.Migration11To12
import unnamed.Migration13To14
import unnamed.ProfileViewsMigration
import unnamed.MigrationFrom20To21
import unnamed.CurrentViewsMigration
import unnamed.ProfileMigration26To27
import unnamed.Migration31To32
import unnamed.HomeEntryMigration32To33

/**
 * Callers hold the abstract NextoryRoomDatabase type and reach these overrides through it. The two
 * suppressed warnings apply to the whole class. DAO objects live in fields of the instance, so two
 * instances of this class never share DAO objects.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NextoryRoomDatabase_Impl : NextoryRoomDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default. Even if several threads ask at
   * once, AccountDao_Impl is built only once for this database, and nothing is created until the
   * accessor is first called. Every DAO field below follows the same field-plus-accessor pattern.
   */
  private val _accountDao: Lazy<AccountDao> = lazy { AccountDao_Impl(this) }

  /**
   * The first call runs the lazy initializer and later calls return the cached object. Callers can
   * therefore call the accessor as often as they like instead of keeping the DAO themselves.
   */
  public override fun accountDao(): AccountDao = _accountDao.value

  private val _audioCryptKeyDao: Lazy<AudioCryptKeyDao> = lazy { AudioCryptKeyDao_Impl(this) }

  public override fun audioCryptKeyDao(): AudioCryptKeyDao = _audioCryptKeyDao.value

  private val _audioFileDao: Lazy<AudioFileDao> = lazy { AudioFileDao_Impl(this) }

  public override fun audioFileDao(): AudioFileDao = _audioFileDao.value

  private val _audioPackageDao: Lazy<AudioPackageDao> = lazy { AudioPackageDao_Impl(this) }

  public override fun audioPackageDao(): AudioPackageDao = _audioPackageDao.value

  private val _authorDao: Lazy<AuthorDao> = lazy { AuthorDao_Impl(this) }

  public override fun authorDao(): AuthorDao = _authorDao.value

  private val _bookmarkDao: Lazy<BookmarkDao> = lazy { BookmarkDao_Impl(this) }

  public override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

  private val _bookReadingDao: Lazy<BookReadingDao> = lazy { BookReadingDao_Impl(this) }

  public override fun bookReadingDao(): BookReadingDao = _bookReadingDao.value

  /**
   * The converter map below gives this DAO BookSettingsTypeConverter. If that converter is not
   * available when the database is set up, the failure comes before this accessor is ever used.
   */
  private val _bookSettingsDao: Lazy<BookSettingsDao> = lazy { BookSettingsDao_Impl(this) }

  public override fun bookSettingsDao(): BookSettingsDao = _bookSettingsDao.value

  private val _categoryDao: Lazy<CategoryDao> = lazy { CategoryDao_Impl(this) }

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  /**
   * In the converter map this DAO needs NextoryTypeConverters, like most DAOs whose entry is not
   * empty.
   */
  private val _lastOpenedFormatDao: Lazy<LastOpenedFormatDao> = lazy { LastOpenedFormatDao_Impl(this) }

  public override fun lastOpenedFormatDao(): LastOpenedFormatDao = _lastOpenedFormatDao.value

  private val _downloadDao: Lazy<DownloadDao> = lazy { DownloadDao_Impl(this) }

  public override fun downloadDao(): DownloadDao = _downloadDao.value

  init {
    // The editor DAO is set up lazily but never kept or exposed.
    lazy { EditorDao_Impl(this) }
  }

  /**
   * This DAO's converter needs come from HomeEntryDao_Impl.getRequiredConverters() in the map
   * below rather than from a fixed list there. Changes to that implementation therefore carry
   * through automatically.
   */
  private val _homeEntryDao: Lazy<HomeEntryDao> = lazy { HomeEntryDao_Impl(this) }

  public override fun homeEntryDao(): HomeEntryDao = _homeEntryDao.value

  private val _homeEntryListPageDao: Lazy<HomeEntryListPageDao> = lazy { HomeEntryListPageDao_Impl(this) }

  public override fun homeEntryListPageDao(): HomeEntryListPageDao = _homeEntryListPageDao.value

  private val _homeEntryPageDao: Lazy<HomeEntryPageDao> = lazy { HomeEntryPageDao_Impl(this) }

  public override fun homeEntryPageDao(): HomeEntryPageDao = _homeEntryPageDao.value

  private val _formatDao: Lazy<FormatDao> = lazy { FormatDao_Impl(this) }

  public override fun formatDao(): FormatDao = _formatDao.value

  private val _formatReadingProgressDao: Lazy<FormatReadingProgressDao> = lazy { FormatReadingProgressDao_Impl(this) }

  public override fun formatReadingProgressDao(): FormatReadingProgressDao = _formatReadingProgressDao.value

  private val _libraryFilterDao: Lazy<LibraryFilterDao> = lazy { LibraryFilterDao_Impl(this) }

  public override fun libraryFilterDao(): LibraryFilterDao = _libraryFilterDao.value

  private val _libraryFilterOptionDao: Lazy<LibraryFilterOptionDao> = lazy { LibraryFilterOptionDao_Impl(this) }

  public override fun libraryFilterOptionDao(): LibraryFilterOptionDao = _libraryFilterOptionDao.value

  private val _libraryListDao: Lazy<LibraryListDao> = lazy { LibraryListDao_Impl(this) }

  public override fun libraryListDao(): LibraryListDao = _libraryListDao.value

  private val _libraryListPageKeyDao: Lazy<LibraryListPageKeyDao> = lazy { LibraryListPageKeyDao_Impl(this) }

  public override fun libraryListPageKeyDao(): LibraryListPageKeyDao = _libraryListPageKeyDao.value

  private val _libraryListProductPageDao: Lazy<LibraryListProductPageDao> = lazy { LibraryListProductPageDao_Impl(this) }

  public override fun libraryListProductPageDao(): LibraryListProductPageDao = _libraryListProductPageDao.value

  private val _libraryListProductPageKeyDao: Lazy<LibraryListProductPageKeyDao> = lazy { LibraryListProductPageKeyDao_Impl(this) }

  public override fun libraryListProductPageKeyDao(): LibraryListProductPageKeyDao = _libraryListProductPageKeyDao.value

  private val _followedMagazineBrandDao: Lazy<FollowedMagazineBrandDao> = lazy { FollowedMagazineBrandDao_Impl(this) }

  public override fun followedMagazineBrandDao(): FollowedMagazineBrandDao = _followedMagazineBrandDao.value

  private val _magazineIssuesPageKeyDao: Lazy<MagazineIssuesPageKeyDao> = lazy { MagazineIssuesPageKeyDao_Impl(this) }

  public override fun magazineIssuesPageKeyDao(): MagazineIssuesPageKeyDao = _magazineIssuesPageKeyDao.value

  private val _magazineIssuesProductPageDao: Lazy<MagazineIssuesProductPageDao> = lazy { MagazineIssuesProductPageDao_Impl(this) }

  public override fun magazineIssuesProductPageDao(): MagazineIssuesProductPageDao = _magazineIssuesProductPageDao.value

  private val _marketsDao: Lazy<MarketsDao> = lazy { MarketsDao_Impl(this) }

  public override fun marketsDao(): MarketsDao = _marketsDao.value

  private val _mediaItemNodeDao: Lazy<MediaItemNodeDao> = lazy { MediaItemNodeDao_Impl(this) }

  public override fun mediaItemNodeDao(): MediaItemNodeDao = _mediaItemNodeDao.value

  private val _narratorDao: Lazy<NarratorDao> = lazy { NarratorDao_Impl(this) }

  public override fun narratorDao(): NarratorDao = _narratorDao.value

  private val _packageDao: Lazy<PackageDao> = lazy { PackageDao_Impl(this) }

  public override fun packageDao(): PackageDao = _packageDao.value

  private val _productPageKeyDao: Lazy<ProductPageKeyDao> = lazy { ProductPageKeyDao_Impl(this) }

  public override fun productPageKeyDao(): ProductPageKeyDao = _productPageKeyDao.value

  private val _productPageDao: Lazy<ProductPageDao> = lazy { ProductPageDao_Impl(this) }

  public override fun productPageDao(): ProductPageDao = _productPageDao.value

  private val _productAuthorDao: Lazy<ProductAuthorDao> = lazy { ProductAuthorDao_Impl(this) }

  public override fun productAuthorDao(): ProductAuthorDao = _productAuthorDao.value

  private val _productDao: Lazy<ProductDao> = lazy { ProductDao_Impl(this) }

  public override fun productDao(): ProductDao = _productDao.value

  private val _productImpressionDao: Lazy<ProductImpressionDao> = lazy { ProductImpressionDao_Impl(this) }

  public override fun productImpressionDao(): ProductImpressionDao = _productImpressionDao.value

  private val _productNarratorDao: Lazy<ProductNarratorDao> = lazy { ProductNarratorDao_Impl(this) }

  public override fun productNarratorDao(): ProductNarratorDao = _productNarratorDao.value

  private val _productCategoryDao: Lazy<ProductCategoryDao> = lazy { ProductCategoryDao_Impl(this) }

  public override fun productCategoryDao(): ProductCategoryDao = _productCategoryDao.value

  private val _productXProductCategoryDao: Lazy<ProductXProductCategoryDao> = lazy { ProductXProductCategoryDao_Impl(this) }

  public override fun productXProductCategoryDao(): ProductXProductCategoryDao = _productXProductCategoryDao.value

  private val _profileProductDao: Lazy<ProfileProductDao> = lazy { ProfileProductDao_Impl(this) }

  public override fun profileProductDao(): ProfileProductDao = _profileProductDao.value

  private val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

  public override fun profileDao(): ProfileDao = _profileDao.value

  private val _lastActiveProfileDao: Lazy<LastActiveProfileDao> = lazy { LastActiveProfileDao_Impl(this) }

  public override fun lastActiveProfileDao(): LastActiveProfileDao = _lastActiveProfileDao.value

  private val _publisherDao: Lazy<PublisherDao> = lazy { PublisherDao_Impl(this) }

  public override fun publisherDao(): PublisherDao = _publisherDao.value

  private val _readingKpiDao: Lazy<ReadingKpiDao> = lazy { ReadingKpiDao_Impl(this) }

  public override fun readingKpiDao(): ReadingKpiDao = _readingKpiDao.value

  private val _readingTimeDao: Lazy<ReadingTimeDao> = lazy { ReadingTimeDao_Impl(this) }

  public override fun readingTimeDao(): ReadingTimeDao = _readingTimeDao.value

  private val _searchHistoryEntryDao: Lazy<SearchHistoryEntryDao> = lazy { SearchHistoryEntryDao_Impl(this) }

  public override fun searchHistoryEntryDao(): SearchHistoryEntryDao = _searchHistoryEntryDao.value

  private val _searchResultsPageKeyDao: Lazy<SearchResultsPageKeyDao> = lazy { SearchResultsPageKeyDao_Impl(this) }

  public override fun searchResultsPageKeyDao(): SearchResultsPageKeyDao = _searchResultsPageKeyDao.value

  private val _searchResultsPageDao: Lazy<SearchResultsPageDao> = lazy { SearchResultsPageDao_Impl(this) }

  public override fun searchResultsPageDao(): SearchResultsPageDao = _searchResultsPageDao.value

  private val _sleepTimerActivatedDao: Lazy<SleepTimerActivatedDao> = lazy { SleepTimerActivatedDao_Impl(this) }

  public override fun sleepTimerActivatedDao(): SleepTimerActivatedDao = _sleepTimerActivatedDao.value

  private val _spineDao: Lazy<SpineDao> = lazy { SpineDao_Impl(this) }

  public override fun spineDao(): SpineDao = _spineDao.value

  private val _spineSmilDao: Lazy<SpineSmilDao> = lazy { SpineSmilDao_Impl(this) }

  public override fun spineSmilDao(): SpineSmilDao = _spineSmilDao.value

  /**
   * Both theme DAOs, this one and the next, take their converter lists from their implementation
   * classes in getRequiredTypeConverterClasses, just as HomeEntryDao does.
   */
  private val _themeCollectionDao: Lazy<ThemeCollectionDao> = lazy { ThemeCollectionDao_Impl(this) }

  public override fun themeCollectionDao(): ThemeCollectionDao = _themeCollectionDao.value

  private val _themeProductSelectionDao: Lazy<ThemeProductSelectionDao> = lazy { ThemeProductSelectionDao_Impl(this) }

  public override fun themeProductSelectionDao(): ThemeProductSelectionDao = _themeProductSelectionDao.value

  private val _timeLimitInfoDao: Lazy<TimeLimitInfoDao> = lazy { TimeLimitInfoDao_Impl(this) }

  public override fun timeLimitInfoDao(): TimeLimitInfoDao = _timeLimitInfoDao.value

  private val _tocElementDao: Lazy<TocElementDao> = lazy { TocElementDao_Impl(this) }

  public override fun tocElementDao(): TocElementDao = _tocElementDao.value

  private val _usageBlocksDao: Lazy<UsageBlocksDao> = lazy { UsageBlocksDao_Impl(this) }

  public override fun usageBlocksDao(): UsageBlocksDao = _usageBlocksDao.value

  /**
   * Deletes rows only: tables, views and schema stay in place. A table that is left out of the
   * list below keeps its data after a clear, so a new table has to be added here to be emptied
   * too.
   */
  public override fun clearAllTables() {
    // The true argument tells Room the schema has foreign keys, so Room relaxes foreign-key checks
    // while it deletes. This lets the names appear in any order rather than children before
    // parents. Views are absent because they hold no rows of their own. The list also covers
    // tables with no DAO accessor in this class, such as SPINE_REGION_ENTITY.
    super.performClear(true, "ACCOUNT_ENTITY", "AUDIO_CRYPT_KEY_ENTITY", "AUDIO_FILE_ENTITY",
        "AUDIO_PACKAGE_ENTITY", "BOOKMARK_ENTITY", "BOOK_READING_ENTITY", "BOOK_SETTINGS_ENTITY",
        "CATEGORY_ENTITY", "DOWNLOAD_ENTITY", "EDITOR_ENTITY", "HOME_ENTRY_ENTITY",
        "HOME_ENTRY_LIST_PAGE_ENTITY", "HOME_ENTRY_PAGE_ENTITY", "FOLLOWED_MAGAZINE_ENTITY",
        "FORMAT_READING_PROGRESS_ENTITY", "FORMAT_ENTITY", "LAST_ACTIVE_PROFILE_ENTITY",
        "LAST_OPENED_BOOK_ENTITY", "LIBRARY_FILTER_ENTITY", "LIBRARY_FILTER_OPTION_ENTITY",
        "LIBRARY_LIST_ENTITY", "LIBRARY_LIST_PAGE_KEY_ENTITY",
        "LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY", "LIBRARY_LIST_PRODUCT_PAGE_ENTITY", "MARKETS_ENTITY",
        "MAGAZINE_ISSUES_PAGE_KEY_ENTITY", "MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY",
        "MEDIA_ITEM_NODE_ENTITY", "PACKAGE_ENTITY", "PRODUCT_PAGE_KEY_ENTITY", "PRODUCT_PAGE_ENTITY",
        "PRODUCT_AUTHOR_ENTITY", "PRODUCT_ENTITY", "PRODUCT_X_PRODUCT_CATEGORY_ENTITY",
        "PRODUCT_CATEGORY_ENTITY", "PRODUCT_NARRATOR_ENTITY", "PRODUCT_IMPRESSION_ENTITY",
        "PROFILE_ENTITY", "PROFILE_PRODUCT_ENTITY", "READING_KPI_ENTITY", "READING_TIME_ENTITY",
        "SEARCH_HISTORY_ENTRY_ENTITY", "SEARCH_RESULTS_PAGE_KEY_ENTITY",
        "SEARCH_RESULTS_PAGE_ENTITY", "AUTHOR_ENTITY", "NARRATOR_ENTITY", "PUBLISHER_ENTITY",
        "SLEEP_TIMER_ACTIVATED_ENTITY", "SPINE_SMIL_ENTITY", "SPINE_ENTITY", "SPINE_REGION_ENTITY",
        "THEME_COLLECTION_ENTITY", "THEME_PRODUCT_SELECTION_ENTITY", "TIME_LIMIT_INFO_ENTITY",
        "TOC_ELEMENT_ENTITY", "USAGE_BLOCK_ENTITY")
  }

  /**
   * Room asks for this delegate when it opens the database.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The delegate receives this database so it can call initInvalidationTracker below on
    // connections it opens, and a new delegate is made on each call. The declared return type is
    // only the marker interface, so callers see no delegate-specific members.
    val _openDelegate: RoomOpenDelegateMarker = DatabaseOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // An empty shadow-table map means no tracked name is redirected to another table for change
    // tracking. Each table is watched under its own name.
    val _shadowTablesMap: Map<String, String> = mutableMapOf()
    // Maps each view to the base tables its query reads, so an observer of the view is notified
    // when any of those tables changes. For example, a write to PROFILE_ENTITY invalidates five of
    // the six views below, every one except ordered_audio_file_view.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // If a view's query is changed to read another table, that table has to join its set here, or
    // observers of the view will not hear about writes to it. Every table named in these sets also
    // appears in the table list passed to InvalidationTracker below.
    _viewTables.put("currentprofileproductview", mutableSetOf("PROFILE_PRODUCT_ENTITY", "PROFILE_ENTITY"))
    _viewTables.put("currentprofilelibrarylistsview", mutableSetOf("LIBRARY_LIST_ENTITY", "PROFILE_ENTITY"))
    _viewTables.put("downloadedview", mutableSetOf("DOWNLOAD_ENTITY", "PROFILE_ENTITY"))
    _viewTables.put("downloadsprofileview", mutableSetOf("DOWNLOAD_ENTITY", "PROFILE_ENTITY"))
    // This is the only view here that rests on a single table. Writes to AUDIO_FILE_ENTITY reach
    // it, and writes to PROFILE_ENTITY do not.
    _viewTables.put("ordered_audio_file_view", mutableSetOf("AUDIO_FILE_ENTITY"))
    // Like the three profile views above, this set pairs a per-profile table with PROFILE_ENTITY.
    // A change to either the progress rows or the profile rows refreshes anything observing the
    // view.
    _viewTables.put("currentprofileformatreadingprogressview",
        mutableSetOf("FORMAT_READING_PROGRESS_ENTITY", "PROFILE_ENTITY"))
    // The remaining arguments name every table that observers may watch, and a query or flow over
    // a table left out here cannot be tracked. This list names the same tables as clearAllTables,
    // differing in order in two places: FORMAT_ENTITY and FORMAT_READING_PROGRESS_ENTITY are
    // swapped, as are PRODUCT_CATEGORY_ENTITY and PRODUCT_X_PRODUCT_CATEGORY_ENTITY.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ACCOUNT_ENTITY",
        "AUDIO_CRYPT_KEY_ENTITY", "AUDIO_FILE_ENTITY", "AUDIO_PACKAGE_ENTITY", "BOOKMARK_ENTITY",
        "BOOK_READING_ENTITY", "BOOK_SETTINGS_ENTITY", "CATEGORY_ENTITY", "DOWNLOAD_ENTITY",
        "EDITOR_ENTITY", "HOME_ENTRY_ENTITY", "HOME_ENTRY_LIST_PAGE_ENTITY",
        "HOME_ENTRY_PAGE_ENTITY", "FOLLOWED_MAGAZINE_ENTITY", "FORMAT_ENTITY",
        "FORMAT_READING_PROGRESS_ENTITY", "LAST_ACTIVE_PROFILE_ENTITY", "LAST_OPENED_BOOK_ENTITY",
        "LIBRARY_FILTER_ENTITY", "LIBRARY_FILTER_OPTION_ENTITY", "LIBRARY_LIST_ENTITY",
        "LIBRARY_LIST_PAGE_KEY_ENTITY", "LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY",
        "LIBRARY_LIST_PRODUCT_PAGE_ENTITY", "MARKETS_ENTITY", "MAGAZINE_ISSUES_PAGE_KEY_ENTITY",
        "MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY", "MEDIA_ITEM_NODE_ENTITY", "PACKAGE_ENTITY",
        "PRODUCT_PAGE_KEY_ENTITY", "PRODUCT_PAGE_ENTITY", "PRODUCT_AUTHOR_ENTITY", "PRODUCT_ENTITY",
        "PRODUCT_CATEGORY_ENTITY", "PRODUCT_X_PRODUCT_CATEGORY_ENTITY", "PRODUCT_NARRATOR_ENTITY",
        "PRODUCT_IMPRESSION_ENTITY", "PROFILE_ENTITY", "PROFILE_PRODUCT_ENTITY",
        "READING_KPI_ENTITY", "READING_TIME_ENTITY", "SEARCH_HISTORY_ENTRY_ENTITY",
        "SEARCH_RESULTS_PAGE_KEY_ENTITY", "SEARCH_RESULTS_PAGE_ENTITY", "AUTHOR_ENTITY",
        "NARRATOR_ENTITY", "PUBLISHER_ENTITY", "SLEEP_TIMER_ACTIVATED_ENTITY", "SPINE_SMIL_ENTITY",
        "SPINE_ENTITY", "SPINE_REGION_ENTITY", "THEME_COLLECTION_ENTITY",
        "THEME_PRODUCT_SELECTION_ENTITY", "TIME_LIMIT_INFO_ENTITY", "TOC_ELEMENT_ENTITY",
        "USAGE_BLOCK_ENTITY")
  }

  /**
   * The set is empty, so Room has no auto-migration spec classes to look up among builder-supplied
   * specs or to create itself.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Room adds each returned migration to its migration container unless a hand-written migration
   * for the same start and end versions is already registered; in that case the hand-written one
   * wins. Room picks each step by the versions stored inside the migration object, not by its
   * position in this list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // A fresh list of new migration objects is built on each call. Every migration is built with
    // no arguments, which matches the empty spec set returned above.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(Migration2To3())
    _autoMigrations.add(ViewsMigration4To5())
    _autoMigrations.add(MigrationFrom8To9())
    _autoMigrations.add(Migration9To10())
    _autoMigrations.add(Migration11To12())
    _autoMigrations.add(Migration13To14())
    // The class name of this migration, like CurrentViewsMigration further down, does not spell
    // out versions. Its range comes only from the start and end versions the object itself
    // reports.
    _autoMigrations.add(ProfileViewsMigration())
    _autoMigrations.add(MigrationFrom20To21())
    _autoMigrations.add(CurrentViewsMigration())
    _autoMigrations.add(ProfileMigration26To27())
    _autoMigrations.add(Migration31To32())
    _autoMigrations.add(HomeEntryMigration32To33())
    // The list goes back to Room as built; adding a migration means adding one more add call here.
    return _autoMigrations
  }

  /**
   * Keys are DAO interfaces, not their _Impl classes. Each value lists the converter classes whose
   * instances that DAO's implementation takes from the database. Room looks each class up among
   * the converters registered when the database is built and fails at setup if one is missing,
   * rather than at the first query.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // NextoryTypeConverters is the converter most entries name. Any DAO that lists it depends on
    // it being available at setup.
    _typeConvertersMap.put(AccountDao::class, listOf(NextoryTypeConverters::class))
    // An empty list means this DAO's implementation needs no converter instance from the database.
    _typeConvertersMap.put(AudioCryptKeyDao::class, emptyList())
    _typeConvertersMap.put(AudioFileDao::class, emptyList())
    _typeConvertersMap.put(AudioPackageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(AuthorDao::class, emptyList())
    _typeConvertersMap.put(BookmarkDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(BookReadingDao::class, listOf(NextoryTypeConverters::class))
    // This is the only entry that names BookSettingsTypeConverter instead of
    // NextoryTypeConverters.
    _typeConvertersMap.put(BookSettingsDao::class, listOf(BookSettingsTypeConverter::class))
    _typeConvertersMap.put(CategoryDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(LastOpenedFormatDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(DownloadDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(EditorDao::class, emptyList())
    // Three DAOs take their list from the implementation class instead of a literal here: this
    // one, ThemeCollectionDao and ThemeProductSelectionDao. Their requirements therefore follow
    // whatever those implementations report.
    _typeConvertersMap.put(HomeEntryDao::class, HomeEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HomeEntryListPageDao::class, emptyList())
    _typeConvertersMap.put(HomeEntryPageDao::class, emptyList())
    _typeConvertersMap.put(FormatDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(FormatReadingProgressDao::class, emptyList())
    _typeConvertersMap.put(LibraryFilterDao::class, emptyList())
    _typeConvertersMap.put(LibraryFilterOptionDao::class, emptyList())
    _typeConvertersMap.put(LibraryListDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(LibraryListPageKeyDao::class, emptyList())
    _typeConvertersMap.put(LibraryListProductPageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(LibraryListProductPageKeyDao::class, emptyList())
    _typeConvertersMap.put(FollowedMagazineBrandDao::class, emptyList())
    _typeConvertersMap.put(MagazineIssuesPageKeyDao::class, emptyList())
    _typeConvertersMap.put(MagazineIssuesProductPageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(MarketsDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(MediaItemNodeDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(NarratorDao::class, emptyList())
    _typeConvertersMap.put(PackageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(ProductPageKeyDao::class, emptyList())
    _typeConvertersMap.put(ProductPageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(ProductAuthorDao::class, emptyList())
    _typeConvertersMap.put(ProductDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(ProductImpressionDao::class, emptyList())
    _typeConvertersMap.put(ProductNarratorDao::class, emptyList())
    _typeConvertersMap.put(ProductCategoryDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(ProductXProductCategoryDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(ProfileProductDao::class, emptyList())
    _typeConvertersMap.put(ProfileDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(LastActiveProfileDao::class, emptyList())
    _typeConvertersMap.put(PublisherDao::class, emptyList())
    _typeConvertersMap.put(ReadingKpiDao::class, emptyList())
    _typeConvertersMap.put(ReadingTimeDao::class, emptyList())
    _typeConvertersMap.put(SearchHistoryEntryDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(SearchResultsPageKeyDao::class, emptyList())
    _typeConvertersMap.put(SearchResultsPageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(SleepTimerActivatedDao::class, emptyList())
    _typeConvertersMap.put(SpineDao::class, emptyList())
    _typeConvertersMap.put(SpineSmilDao::class, emptyList())
    _typeConvertersMap.put(ThemeCollectionDao::class, ThemeCollectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ThemeProductSelectionDao::class, ThemeProductSelectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TimeLimitInfoDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(TocElementDao::class, emptyList())
    _typeConvertersMap.put(UsageBlocksDao::class, emptyList())
    // Every DAO with an accessor in this class has an entry, plus EditorDao. A new DAO should get
    // an entry as well, even if it is only emptyList(). A fresh map is built on each call.
    return _typeConvertersMap
  }

  /**
   * Lets the open delegate start tracking invalidations on a connection it has just opened.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    // Forwards to the base-class method. DatabaseOpenDelegate, imported from another package, can
    // then start tracking through this public entry point.
    internalInitInvalidationTracker(connection)
  }

  public companion object {
    /**
     * Compile-time constant on the companion, readable as NextoryRoomDatabase_Impl.version without
     * an instance.
     */
    public const val version: Int = 0
  }
}
