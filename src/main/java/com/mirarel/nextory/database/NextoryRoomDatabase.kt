/*
 * Declares the Room database. The @Database annotation registers every entity table and view, the
 * schema version, and the chain of auto-migrations that carry older installs forward to version
 * 33. Room's generated subclass implements each abstract accessor below. Callers get an instance
 * through a Room builder and then reach the tables through the DAOs returned here. The converters
 * named at class level let entities and DAO methods use field types that SQLite cannot store
 * directly. Any change to an entity, view or column means raising the version and adding a
 * matching migration step.
 */
package com.mirarel.nextory.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.analytics.ProductImpressionDao
import com.mirarel.nextory.database.analytics.ProductImpressionEntity
import com.mirarel.nextory.database.audio.AudioCryptKeyDao
import com.mirarel.nextory.database.audio.AudioCryptKeyEntity
import com.mirarel.nextory.database.audio.AudioFileDao
import com.mirarel.nextory.database.audio.AudioFileEntity
import com.mirarel.nextory.database.audio.AudioPackageDao
import com.mirarel.nextory.database.audio.AudioPackageEntity
import com.mirarel.nextory.database.audio.OrderedAudioFileView
import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.database.bookmark.BookmarkEntity
import com.mirarel.nextory.database.bookreading.BookReadingDao
import com.mirarel.nextory.database.bookreading.BookReadingEntity
import com.mirarel.nextory.database.booksettings.BookSettingsDao
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.database.booksettings.BookSettingsTypeConverter
import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.download.DownloadedView
import com.mirarel.nextory.database.download.DownloadsProfileView
import com.mirarel.nextory.database.editor.EditorEntity
import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.PackageEntity
import com.mirarel.nextory.database.epub.SmilEntity
import com.mirarel.nextory.database.epub.SpineDao
import com.mirarel.nextory.database.epub.SpineEntity
import com.mirarel.nextory.database.epub.SpineRegionEntity
import com.mirarel.nextory.database.epub.SpineSmilDao
import com.mirarel.nextory.database.epub.TocElementDao
import com.mirarel.nextory.database.epub.TocElementEntity
import com.mirarel.nextory.database.home.HomeEntryDao
import com.mirarel.nextory.database.home.HomeEntryEntity
import com.mirarel.nextory.database.home.HomeEntryListPageDao
import com.mirarel.nextory.database.home.HomeEntryListPageEntity
import com.mirarel.nextory.database.home.HomeEntryPageDao
import com.mirarel.nextory.database.home.HomeEntryPageEntity
import com.mirarel.nextory.database.library.CurrentProfileLibraryListsView
import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryFilterEntity
import com.mirarel.nextory.database.library.LibraryFilterOptionDao
import com.mirarel.nextory.database.library.LibraryFilterOptionEntity
import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListEntity
import com.mirarel.nextory.database.library.LibraryListPageKeyDao
import com.mirarel.nextory.database.library.LibraryListPageKeyEntity
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandEntity
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageEntity
import com.mirarel.nextory.database.markets.MarketsDao
import com.mirarel.nextory.database.markets.MarketsEntity
import com.mirarel.nextory.database.media.MediaItemNodeDao
import com.mirarel.nextory.database.media.MediaItemNodeEntity
import com.mirarel.nextory.database.person.AuthorDao
import com.mirarel.nextory.database.person.NarratorDao
import com.mirarel.nextory.database.person.PublisherDao
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView
import com.mirarel.nextory.database.product.CurrentProfileProductView
import com.mirarel.nextory.database.product.FormatDao
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.FormatReadingProgressDao
import com.mirarel.nextory.database.product.FormatReadingProgressEntity
import com.mirarel.nextory.database.product.LastOpenedFormatDao
import com.mirarel.nextory.database.product.LastOpenedFormatEntity
import com.mirarel.nextory.database.product.ProductAuthorDao
import com.mirarel.nextory.database.product.ProductAuthorEntity
import com.mirarel.nextory.database.product.ProductCategoryDao
import com.mirarel.nextory.database.product.ProductCategoryEntity
import com.mirarel.nextory.database.product.ProductDao
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.product.ProductNarratorDao
import com.mirarel.nextory.database.product.ProductNarratorEntity
import com.mirarel.nextory.database.product.ProductPageDao
import com.mirarel.nextory.database.product.ProductPageEntity
import com.mirarel.nextory.database.product.ProductPageKeyDao
import com.mirarel.nextory.database.product.ProductPageKeyEntity
import com.mirarel.nextory.database.product.ProductXProductCategoryDao
import com.mirarel.nextory.database.product.ProductXProductCategoryEntity
import com.mirarel.nextory.database.product.ProfileProductDao
import com.mirarel.nextory.database.product.ProfileProductEntity
import com.mirarel.nextory.database.product.SleepTimerActivatedDao
import com.mirarel.nextory.database.product.SleepTimerActivatedEntity
import com.mirarel.nextory.database.profile.LastActiveProfileDao
import com.mirarel.nextory.database.profile.LastActiveProfileEntity
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.database.readingdiary.ReadingKpiDao
import com.mirarel.nextory.database.readingdiary.ReadingKpiEntity
import com.mirarel.nextory.database.readingdiary.ReadingTimeDao
import com.mirarel.nextory.database.readingdiary.ReadingTimeEntity
import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity
import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageEntity
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeCollectionEntity
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity
import com.mirarel.nextory.database.usageblocks.UsageBlockEntity
import com.mirarel.nextory.database.usageblocks.UsageBlocksDao
import unnamed.Migration17To18

/**
 * Room checks at compile time that every table and column named in a DAO query or view belongs to
 * an entity or view listed here. Because exportSchema is true, Room writes a schema file for each
 * version, and each auto-migration is generated by comparing the exported schemas of its from and
 * to versions. Steps run in sequence, so an install at version 30 applies 30 to 31, then 31 to 32,
 * then the renames in Migration32To33. The list has no step from 12 to 13 or from 29 to 30, so
 * Room can cross those versions only with migrations given to its builder.
 */
@Database(
    entities = [
        AccountEntity::class,
        AudioCryptKeyEntity::class,
        AudioFileEntity::class,
        AudioPackageEntity::class,
        BookmarkEntity::class,
        BookReadingEntity::class,
        BookSettingsEntity::class,
        CategoryEntity::class,
        DownloadEntity::class,
        EditorEntity::class,
        HomeEntryEntity::class,
        HomeEntryListPageEntity::class,
        HomeEntryPageEntity::class,
        FollowedMagazineBrandEntity::class,
        FormatEntity::class,
        FormatReadingProgressEntity::class,
        LastActiveProfileEntity::class,
        LastOpenedFormatEntity::class,
        LibraryFilterEntity::class,
        LibraryFilterOptionEntity::class,
        LibraryListEntity::class,
        LibraryListPageKeyEntity::class,
        LibraryListProductPageKeyEntity::class,
        LibraryListProductPageEntity::class,
        MarketsEntity::class,
        MagazineIssuesPageKeyEntity::class,
        MagazineIssuesProductPageEntity::class,
        MediaItemNodeEntity::class,
        PackageEntity::class,
        ProductPageKeyEntity::class,
        ProductPageEntity::class,
        ProductAuthorEntity::class,
        ProductEntity::class,
        ProductCategoryEntity::class,
        ProductXProductCategoryEntity::class,
        ProductNarratorEntity::class,
        ProductImpressionEntity::class,
        ProfileEntity::class,
        ProfileProductEntity::class,
        ReadingKpiEntity::class,
        ReadingTimeEntity::class,
        SearchHistoryEntryEntity::class,
        SearchResultsPageKeyEntity::class,
        SearchResultsPageEntity::class,
        ShortAuthorEntity::class,
        ShortNarratorEntity::class,
        ShortPublisherEntity::class,
        SleepTimerActivatedEntity::class,
        SmilEntity::class,
        SpineEntity::class,
        SpineRegionEntity::class,
        ThemeCollectionEntity::class,
        ThemeProductSelectionEntity::class,
        TimeLimitInfoEntity::class,
        TocElementEntity::class,
        UsageBlockEntity::class,
    ],
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11, spec = Migration10To11::class),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 16, to = 17, spec = Migration16To17::class),
        AutoMigration(from = 17, to = 18, spec = Migration17To18::class),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21),
        AutoMigration(from = 21, to = 22),
        AutoMigration(from = 22, to = 23),
        AutoMigration(from = 23, to = 24, spec = Migration22To23::class),
        AutoMigration(from = 24, to = 25),
        AutoMigration(from = 25, to = 26),
        AutoMigration(from = 26, to = 27, spec = Migration26To27::class),
        AutoMigration(from = 27, to = 28),
        AutoMigration(from = 28, to = 29),
        AutoMigration(from = 30, to = 31),
        AutoMigration(from = 31, to = 32),
        AutoMigration(from = 32, to = 33, spec = Migration32To33::class),
    ],
    views = [
        CurrentProfileProductView::class,
        CurrentProfileLibraryListsView::class,
        DownloadedView::class,
        DownloadsProfileView::class,
        OrderedAudioFileView::class,
        CurrentProfileFormatReadingProgressView::class,
    ],
    version = 33,
    exportSchema = true,
)
/**
 * Converters registered on the database apply to every entity, view and DAO in it, so a type they
 * handle can be used in any table without a per-entity annotation. NextoryTypeConverters has no
 * import, which means it is declared in this same package.
 */
@TypeConverters(NextoryTypeConverters::class, BookSettingsTypeConverter::class)
abstract class NextoryRoomDatabase : RoomDatabase() {

    // Room's generated subclass creates each DAO on the first call to its accessor and returns
    // that same instance on later calls, so callers may keep the DAO or fetch it again.
    abstract fun accountDao(): AccountDao

    // AudioCryptKeyDao, AudioFileDao and AudioPackageDao share the audio package with
    // AudioCryptKeyEntity, AudioFileEntity, AudioPackageEntity and OrderedAudioFileView.
    abstract fun audioCryptKeyDao(): AudioCryptKeyDao

    abstract fun audioFileDao(): AudioFileDao

    abstract fun audioPackageDao(): AudioPackageDao

    abstract fun bookmarkDao(): BookmarkDao

    abstract fun bookReadingDao(): BookReadingDao

    // BookSettingsTypeConverter comes from the same booksettings package but is registered for the
    // whole database, not only for BookSettingsEntity.
    abstract fun bookSettingsDao(): BookSettingsDao

    // The CATEGORY_ENTITY table got its LEVEL column name from IS_SUBCATEGORY in the 10-to-11
    // step, which keeps the stored values.
    abstract fun categoryDao(): CategoryDao

    // DownloadDao shares the download package with DownloadEntity and with the two views
    // DownloadedView and DownloadsProfileView.
    abstract fun downloadDao(): DownloadDao

    // HomeEntryDao, HomeEntryListPageDao and HomeEntryPageDao come from the home package. The
    // 32-to-33 step renamed the EDITORIAL tables to HOME_ENTRY names and changed their
    // EDITORIAL_ID columns to ENTRY_ID.
    abstract fun homeEntryDao(): HomeEntryDao

    abstract fun homeEntryListPageDao(): HomeEntryListPageDao

    abstract fun homeEntryPageDao(): HomeEntryPageDao

    // The magazinebrand package supplies three DAOs here. The MAGAZINE_ISSUES_PAGE_KEY_ENTITY
    // table lost its PAGE_TOKEN column in the 26-to-27 step.
    abstract fun followedMagazineBrandDao(): FollowedMagazineBrandDao

    // Twelve accessors in this class return DAOs from the product package, which also supplies
    // CurrentProfileProductView and CurrentProfileFormatReadingProgressView.
    abstract fun formatDao(): FormatDao

    abstract fun formatReadingProgressDao(): FormatReadingProgressDao

    // LastActiveProfileDao comes from the profile package, together with ProfileDao further down.
    // PROFILE_ENTITY's AVATAR_URL column became IMAGE_URL in the 26-to-27 step.
    abstract fun lastActiveProfileDao(): LastActiveProfileDao

    abstract fun lastOpenedFormatDao(): LastOpenedFormatDao

    // Six consecutive accessors, from libraryFilterDao to libraryListProductPageKeyDao, return
    // DAOs from the library package, which also supplies CurrentProfileLibraryListsView.
    abstract fun libraryFilterDao(): LibraryFilterDao

    abstract fun libraryFilterOptionDao(): LibraryFilterOptionDao

    abstract fun libraryListDao(): LibraryListDao

    abstract fun libraryListPageKeyDao(): LibraryListPageKeyDao

    abstract fun libraryListProductPageDao(): LibraryListProductPageDao

    abstract fun libraryListProductPageKeyDao(): LibraryListProductPageKeyDao

    abstract fun marketsDao(): MarketsDao

    abstract fun magazineIssuesPageKeyDao(): MagazineIssuesPageKeyDao

    abstract fun magazineIssuesProductPageDao(): MagazineIssuesProductPageDao

    abstract fun mediaItemNodeDao(): MediaItemNodeDao

    // NarratorDao, like AuthorDao and PublisherDao below, comes from the person package. The
    // entities registered from that package are ShortAuthorEntity, ShortNarratorEntity and
    // ShortPublisherEntity.
    abstract fun narratorDao(): NarratorDao

    // PackageDao, SpineDao, SpineSmilDao and TocElementDao are the epub package's DAOs here. That
    // package also supplies PackageEntity, SmilEntity, SpineEntity, SpineRegionEntity and
    // TocElementEntity.
    abstract fun packageDao(): PackageDao

    // The PRODUCT_PAGE_KEY_ENTITY table lost its PAGE_TOKEN column in the 26-to-27 step, so rows
    // kept from older versions carry no token.
    abstract fun productPageKeyDao(): ProductPageKeyDao

    abstract fun productDao(): ProductDao

    abstract fun productPageDao(): ProductPageDao

    abstract fun productAuthorDao(): ProductAuthorDao

    abstract fun productCategoryDao(): ProductCategoryDao

    abstract fun productXProductCategoryDao(): ProductXProductCategoryDao

    abstract fun productNarratorDao(): ProductNarratorDao

    // ProductImpressionDao is the only DAO here from the analytics package, which also supplies
    // ProductImpressionEntity.
    abstract fun productImpressionDao(): ProductImpressionDao

    abstract fun profileDao(): ProfileDao

    abstract fun profileProductDao(): ProfileProductDao

    // ReadingKpiDao and ReadingTimeDao both come from the readingdiary package, with
    // ReadingKpiEntity and ReadingTimeEntity registered above.
    abstract fun readingKpiDao(): ReadingKpiDao

    abstract fun readingTimeDao(): ReadingTimeDao

    // SearchHistoryEntryDao comes from search.history, while the two results DAOs below come from
    // search.results. SEARCH_RESULTS_PAGE_KEY_ENTITY dropped PAGE_TOKEN in the 26-to-27 step.
    abstract fun searchHistoryEntryDao(): SearchHistoryEntryDao

    abstract fun searchResultsPageKeyDao(): SearchResultsPageKeyDao

    abstract fun searchResultsPageDao(): SearchResultsPageDao

    abstract fun authorDao(): AuthorDao

    abstract fun publisherDao(): PublisherDao

    // SleepTimerActivatedDao is the last of the twelve product-package DAOs, and its
    // SleepTimerActivatedEntity is registered above.
    abstract fun sleepTimerActivatedDao(): SleepTimerActivatedDao

    abstract fun spineSmilDao(): SpineSmilDao

    abstract fun spineDao(): SpineDao

    // ThemeCollectionDao and ThemeProductSelectionDao come from the theme package, along with
    // ThemeCollectionEntity and ThemeProductSelectionEntity.
    abstract fun themeCollectionDao(): ThemeCollectionDao

    abstract fun themeProductSelectionDao(): ThemeProductSelectionDao

    // TimeLimitInfoDao comes from the subscription package. The TIME_LIMIT_INFO_ENTITY table lost
    // OVERRIDE_FAIR_USAGE_POLICY in the 16-to-17 step, so no stored value for it survives.
    abstract fun timeLimitInfoDao(): TimeLimitInfoDao

    abstract fun tocElementDao(): TocElementDao

    // Adding a DAO needs only another abstract accessor here. Adding an entity also needs an entry
    // in entities, a higher version and a migration step.
    abstract fun usageBlocksDao(): UsageBlocksDao
}
