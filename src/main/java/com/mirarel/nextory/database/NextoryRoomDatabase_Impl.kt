package com.mirarel.nextory.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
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
import unnamed.AutoMigrationStep1
import unnamed.AutoMigrationStep2
import unnamed.AutoMigrationStep3
import unnamed.AutoMigrationStep4
import unnamed.AutoMigrationStep5
import unnamed.AutoMigrationStep6
import unnamed.AutoMigrationStep7
import unnamed.AutoMigrationStep8
import unnamed.AutoMigrationStep9
import unnamed.AutoMigrationStep10
import unnamed.AutoMigrationStep11
import unnamed.AutoMigrationStep12
import unnamed.AutoMigrationStep13
import unnamed.AutoMigrationStep14
import unnamed.AutoMigrationStep15
import unnamed.AutoMigrationStep16
import unnamed.AutoMigrationStep17
import unnamed.AutoMigrationStep18
import unnamed.AutoMigrationStep19
import unnamed.AutoMigrationStep20
import unnamed.AutoMigrationStep21
import unnamed.AutoMigrationStep22
import unnamed.AutoMigrationStep23
import unnamed.AutoMigrationStep24
import unnamed.AutoMigrationStep25
import unnamed.AutoMigrationStep26
import unnamed.AutoMigrationStep27
import unnamed.AutoMigrationStep28
import unnamed.AutoMigrationStep29
import unnamed.AutoMigrationStep30
import unnamed.HomeEntryConverterList
import unnamed.NextoryRoomOpenDelegate
import unnamed.ThemeCollectionConverterList
import unnamed.ThemeProductSelectionConverterList

/**
 * The whole class works against table and view names as plain strings, so renaming an entity's
 * table means updating every list below by hand.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NextoryRoomDatabase_Impl : NextoryRoomDatabase() {
  /**
   * Each DAO is built on first access and then reused. Kotlin's default lazy is synchronized, so
   * threads that race on first access still share one instance bound to this database.
   */
  public override val accountDao: AccountDao by lazy { AccountDao_Impl(this) }

  public override val audioCryptKeyDao: AudioCryptKeyDao by lazy { AudioCryptKeyDao_Impl(this) }

  public override val audioFileDao: AudioFileDao by lazy { AudioFileDao_Impl(this) }

  public override val audioPackageDao: AudioPackageDao by lazy { AudioPackageDao_Impl(this) }

  public override val authorDao: AuthorDao by lazy { AuthorDao_Impl(this) }

  public override val bookmarkDao: BookmarkDao by lazy { BookmarkDao_Impl(this) }

  public override val bookReadingDao: BookReadingDao by lazy { BookReadingDao_Impl(this) }

  public override val bookSettingsDao: BookSettingsDao by lazy { BookSettingsDao_Impl(this) }

  public override val categoryDao: CategoryDao by lazy { CategoryDao_Impl(this) }

  public override val lastOpenedFormatDao: LastOpenedFormatDao by lazy { LastOpenedFormatDao_Impl(this) }

  public override val downloadDao: DownloadDao by lazy { DownloadDao_Impl(this) }

  /**
   * The lazy here is never stored or read, so the editor DAO is never built. The EDITOR_ENTITY
   * table is still cleared and tracked below.
   */
  init {
    // The editor DAO is set up lazily but never kept or exposed.
    lazy { EditorDao_Impl(this) }
  }

  public override val homeEntryDao: HomeEntryDao by lazy { HomeEntryDao_Impl(this) }

  public override val homeEntryListPageDao: HomeEntryListPageDao by lazy { HomeEntryListPageDao_Impl(this) }

  public override val homeEntryPageDao: HomeEntryPageDao by lazy { HomeEntryPageDao_Impl(this) }

  public override val formatDao: FormatDao by lazy { FormatDao_Impl(this) }

  public override val formatReadingProgressDao: FormatReadingProgressDao by lazy { FormatReadingProgressDao_Impl(this) }

  public override val libraryFilterDao: LibraryFilterDao by lazy { LibraryFilterDao_Impl(this) }

  public override val libraryFilterOptionDao: LibraryFilterOptionDao by lazy { LibraryFilterOptionDao_Impl(this) }

  public override val libraryListDao: LibraryListDao by lazy { LibraryListDao_Impl(this) }

  public override val libraryListPageKeyDao: LibraryListPageKeyDao by lazy { LibraryListPageKeyDao_Impl(this) }

  public override val libraryListProductPageDao: LibraryListProductPageDao by lazy { LibraryListProductPageDao_Impl(this) }

  public override val libraryListProductPageKeyDao: LibraryListProductPageKeyDao by lazy { LibraryListProductPageKeyDao_Impl(this) }

  public override val followedMagazineBrandDao: FollowedMagazineBrandDao by lazy { FollowedMagazineBrandDao_Impl(this) }

  public override val magazineIssuesPageKeyDao: MagazineIssuesPageKeyDao by lazy { MagazineIssuesPageKeyDao_Impl(this) }

  public override val magazineIssuesProductPageDao: MagazineIssuesProductPageDao by lazy { MagazineIssuesProductPageDao_Impl(this) }

  public override val marketsDao: MarketsDao by lazy { MarketsDao_Impl(this) }

  public override val mediaItemNodeDao: MediaItemNodeDao by lazy { MediaItemNodeDao_Impl(this) }

  public override val narratorDao: NarratorDao by lazy { NarratorDao_Impl(this) }

  public override val packageDao: PackageDao by lazy { PackageDao_Impl(this) }

  public override val productPageKeyDao: ProductPageKeyDao by lazy { ProductPageKeyDao_Impl(this) }

  public override val productPageDao: ProductPageDao by lazy { ProductPageDao_Impl(this) }

  public override val productAuthorDao: ProductAuthorDao by lazy { ProductAuthorDao_Impl(this) }

  public override val productDao: ProductDao by lazy { ProductDao_Impl(this) }

  public override val productImpressionDao: ProductImpressionDao by lazy { ProductImpressionDao_Impl(this) }

  public override val productNarratorDao: ProductNarratorDao by lazy { ProductNarratorDao_Impl(this) }

  public override val productCategoryDao: ProductCategoryDao by lazy { ProductCategoryDao_Impl(this) }

  public override val productXProductCategoryDao: ProductXProductCategoryDao by lazy { ProductXProductCategoryDao_Impl(this) }

  public override val profileProductDao: ProfileProductDao by lazy { ProfileProductDao_Impl(this) }

  public override val profileDao: ProfileDao by lazy { ProfileDao_Impl(this) }

  public override val lastActiveProfileDao: LastActiveProfileDao by lazy { LastActiveProfileDao_Impl(this) }

  public override val publisherDao: PublisherDao by lazy { PublisherDao_Impl(this) }

  public override val readingKpiDao: ReadingKpiDao by lazy { ReadingKpiDao_Impl(this) }

  public override val readingTimeDao: ReadingTimeDao by lazy { ReadingTimeDao_Impl(this) }

  public override val searchHistoryEntryDao: SearchHistoryEntryDao by lazy { SearchHistoryEntryDao_Impl(this) }

  public override val searchResultsPageKeyDao: SearchResultsPageKeyDao by lazy { SearchResultsPageKeyDao_Impl(this) }

  public override val searchResultsPageDao: SearchResultsPageDao by lazy { SearchResultsPageDao_Impl(this) }

  public override val sleepTimerActivatedDao: SleepTimerActivatedDao by lazy { SleepTimerActivatedDao_Impl(this) }

  public override val spineDao: SpineDao by lazy { SpineDao_Impl(this) }

  public override val spineSmilDao: SpineSmilDao by lazy { SpineSmilDao_Impl(this) }

  public override val themeCollectionDao: ThemeCollectionDao by lazy { ThemeCollectionDao_Impl(this) }

  public override val themeProductSelectionDao: ThemeProductSelectionDao by lazy { ThemeProductSelectionDao_Impl(this) }

  public override val timeLimitInfoDao: TimeLimitInfoDao by lazy { TimeLimitInfoDao_Impl(this) }

  public override val tocElementDao: TocElementDao by lazy { TocElementDao_Impl(this) }

  public override val usageBlocksDao: UsageBlocksDao by lazy { UsageBlocksDao_Impl(this) }

  /**
   * Deletes the rows of every listed table but keeps the schema, so views such as downloadedview
   * come back empty on their own. A table left out of this list keeps its rows after a clear.
   */
  public override fun clearAllTables() {
    // Passing true tells Room the schema has foreign keys. Room then turns foreign key enforcement
    // off while it deletes and checks the constraints afterwards. That is why the table order
    // here, parents mixed with children such as PRODUCT_ENTITY and PRODUCT_AUTHOR_ENTITY, does not
    // have to follow the reference order.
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
   * The open delegate owns creating the schema on first open, checking its identity on later
   * opens, and running the open callbacks. This method only builds it around this database.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openDelegate: RoomOpenDelegateMarker = NextoryRoomOpenDelegate(this)
    return _openDelegate
  }

  /**
   * The invalidation tracker decides which observable queries rerun after a write. A table that is
   * written but left out of the list below never notifies anyone, so queries reading it go stale.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // This stays empty because no table here is registered as a shadow of another, such as the
    // content table behind a full-text index.
    val _shadowTablesMap: Map<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // A view is not a table, so observers of a view depend on this map to learn which base tables
    // feed it. For example, a write to PROFILE_ENTITY wakes observers of currentprofileproductview
    // because that view lists it here. The keys are lower case because Room looks up view names
    // case-insensitively. If a view's query starts reading another table, add that table to its
    // set, or changes to that table will not refresh the view.
    _viewTables.put("currentprofileproductview", mutableSetOf("PROFILE_PRODUCT_ENTITY", "PROFILE_ENTITY"))
    _viewTables.put("currentprofilelibrarylistsview", mutableSetOf("LIBRARY_LIST_ENTITY", "PROFILE_ENTITY"))
    _viewTables.put("downloadedview", mutableSetOf("DOWNLOAD_ENTITY", "PROFILE_ENTITY"))
    _viewTables.put("downloadsprofileview", mutableSetOf("DOWNLOAD_ENTITY", "PROFILE_ENTITY"))
    // This view depends on AUDIO_FILE_ENTITY alone, so changing profiles does not refresh it.
    // Every other view here also lists PROFILE_ENTITY.
    _viewTables.put("ordered_audio_file_view", mutableSetOf("AUDIO_FILE_ENTITY"))
    _viewTables.put("currentprofileformatreadingprogressview",
        mutableSetOf("FORMAT_READING_PROGRESS_ENTITY", "PROFILE_ENTITY"))
    // Every table the schema declares must be named here exactly as in its entity, including
    // SPINE_REGION_ENTITY, which has no DAO of its own. Each name gets its own tracking slot. The
    // set of names matters; their order does not.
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
   * The set is empty because none of the automatic steps needs a spec class for a rename or a
   * delete. So the map handed to createAutoMigrations carries nothing that is used.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * A new schema version needs a new step appended here. Without one, a device on the previous
   * version has no automatic path to the new schema.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Each step object carries its own start and end versions. Room chains the steps by those
    // versions, not by their place in this list, so keep one step per version gap to avoid
    // ambiguous paths.
    _autoMigrations.add(AutoMigrationStep1())
    _autoMigrations.add(AutoMigrationStep2())
    _autoMigrations.add(AutoMigrationStep3())
    _autoMigrations.add(AutoMigrationStep4())
    _autoMigrations.add(AutoMigrationStep5())
    _autoMigrations.add(AutoMigrationStep6())
    _autoMigrations.add(AutoMigrationStep7())
    _autoMigrations.add(AutoMigrationStep8())
    _autoMigrations.add(AutoMigrationStep9())
    _autoMigrations.add(AutoMigrationStep10())
    _autoMigrations.add(AutoMigrationStep11())
    _autoMigrations.add(AutoMigrationStep12())
    _autoMigrations.add(AutoMigrationStep13())
    _autoMigrations.add(AutoMigrationStep14())
    _autoMigrations.add(AutoMigrationStep15())
    _autoMigrations.add(AutoMigrationStep16())
    _autoMigrations.add(AutoMigrationStep17())
    _autoMigrations.add(AutoMigrationStep18())
    _autoMigrations.add(AutoMigrationStep19())
    _autoMigrations.add(AutoMigrationStep20())
    _autoMigrations.add(AutoMigrationStep21())
    _autoMigrations.add(AutoMigrationStep22())
    _autoMigrations.add(AutoMigrationStep23())
    _autoMigrations.add(AutoMigrationStep24())
    _autoMigrations.add(AutoMigrationStep25())
    _autoMigrations.add(AutoMigrationStep26())
    _autoMigrations.add(AutoMigrationStep27())
    _autoMigrations.add(AutoMigrationStep28())
    _autoMigrations.add(AutoMigrationStep29())
    _autoMigrations.add(AutoMigrationStep30())
    return _autoMigrations
  }

  /**
   * This maps each DAO to the converter classes its generated queries use. Room uses the map to
   * make sure every converter supplied by the app is present when the database is built. A DAO
   * with an empty list binds only types SQLite stores natively.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(AudioCryptKeyDao::class, emptyList())
    _typeConvertersMap.put(AudioFileDao::class, emptyList())
    _typeConvertersMap.put(AudioPackageDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(AuthorDao::class, emptyList())
    _typeConvertersMap.put(BookmarkDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(BookReadingDao::class, listOf(NextoryTypeConverters::class))
    // Book settings use their own converter instead of the shared one, so changes to the shared
    // converters do not affect how settings are stored.
    _typeConvertersMap.put(BookSettingsDao::class, listOf(BookSettingsTypeConverter::class))
    _typeConvertersMap.put(CategoryDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(LastOpenedFormatDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(DownloadDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(EditorDao::class, emptyList())
    // The home entry, theme collection and theme product selection DAOs take their converter lists
    // from helper objects rather than listing them inline. A converter added there reaches only
    // that DAO.
    _typeConvertersMap.put(HomeEntryDao::class, HomeEntryConverterList.converters())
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
    _typeConvertersMap.put(ThemeCollectionDao::class, ThemeCollectionConverterList.converters())
    _typeConvertersMap.put(ThemeProductSelectionDao::class, ThemeProductSelectionConverterList.converters())
    _typeConvertersMap.put(TimeLimitInfoDao::class, listOf(NextoryTypeConverters::class))
    _typeConvertersMap.put(TocElementDao::class, emptyList())
    _typeConvertersMap.put(UsageBlocksDao::class, emptyList())
    return _typeConvertersMap
  }

  public companion object {
    /**
     * This constant is not the schema version Room compares when opening the file. That version
     * comes from the open delegate.
     */
    public const val version: Int = 0
  }
}
