/*
 * Implements Room's entity insert adapter for twenty different tables in one class. The table
 * index given to the constructor selects, in both createQuery and bind, the INSERT OR IGNORE
 * statement and the code that fills its placeholders from one entity object. Room's
 * EntityInsertAdapter takes the SQL from createQuery, prepares it, and then calls bind with that
 * statement for each entity it inserts, so the positions bind writes must follow the column order
 * of the query for the same index. The single dao field is shared by every branch, and each branch
 * casts it to the DAO type whose converters or static helpers turn that table's enums, dates,
 * lists and sort keys into text or numbers. Nullable fields become SQL NULL and booleans become 1
 * or 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertAdapter;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.NextoryTypeConverters;
import com.mirarel.nextory.database.account.AccountEntity;
import com.mirarel.nextory.database.audio.AudioPackageEntity;
import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import com.mirarel.nextory.database.booksettings.BookSettingsEntity;
import com.mirarel.nextory.database.category.CategoryEntity;
import com.mirarel.nextory.database.download.DownloadEntity;
import com.mirarel.nextory.database.epub.PackageEntity;
import com.mirarel.nextory.database.library.LibraryFilterEntity;
import com.mirarel.nextory.database.library.LibraryListEntity;
import com.mirarel.nextory.database.markets.MarketsEntity;
import com.mirarel.nextory.database.product.FormatEntity;
import com.mirarel.nextory.database.product.ProductCategoryEntity;
import com.mirarel.nextory.database.product.ProductEntity;
import com.mirarel.nextory.database.product.ProfileProductEntity;
import com.mirarel.nextory.database.profile.LastActiveProfileEntity;
import com.mirarel.nextory.database.profile.ProfileEntity;
import com.mirarel.nextory.database.readingdiary.ReadingKpiEntity;
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity;
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity;
import com.mirarel.nextory.database.usageblocks.UsageBlockEntity;
import com.mirarel.nextory.models.filters.SortField$Key;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * One instance serves exactly one table, and instances for different tables differ only in the
 * index they hold. Supporting another table means adding a case with the same number to both
 * switches, with the bind positions in exactly the column order of the new query.
 */
public final class MultiTableInsertAdapter extends EntityInsertAdapter {

    // Selects which entity table this adapter binds and inserts into.
    public final int $tableIndex;
    /**
     * Kept only to reach converters: no branch uses it as a BaseDao directly, and each casts it to
     * a concrete DAO type of its own. Pairing an index with a DAO of another type therefore fails
     * with ClassCastException on the first bind, not at construction.
     */
    public final BaseDao dao;

    /**
     * Stores both arguments without validating them. An index outside 0 to 18 does not fail here;
     * it selects the usage-block branch in both switches, and so does a negative index.
     */
    public MultiTableInsertAdapter(BaseDao baseDao, int i) {
        this.$tableIndex = i;
        this.dao = baseDao;
    }

    /**
     * Copies the fields of obj into the placeholders of the statement built from createQuery for
     * the same index. obj is cast to the branch's entity class first, so an object of another type
     * throws ClassCastException before anything is bound. Each branch then checks statement and
     * entity for null, binds positions from 1 upward in column order, writes NULL for absent
     * optional values, and writes 1 or 0 for booleans. Every path binds every placeholder of its
     * query, so a statement reused for the next entity keeps none of the previous row's values.
     */
    @Override
    public void bind(SqlStatement sQLiteStatement, Object obj) {
        // The same index also drives createQuery, so a case number here must refer to the same
        // table and the same column list as the case with that number there.
        switch (this.$tableIndex) {
            // Account row: 22 values at positions 1 to 22, matching `_id` through `CHANNEL` in the
            // account query.
            case 0:
                AccountEntity accountEntity = (AccountEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(accountEntity, "entity");
                // The id goes to `_id`. Because the statement is INSERT OR IGNORE, an account
                // whose row conflicts with an existing one is skipped, not updated.
                sQLiteStatement.bindLong(1, accountEntity.id);
                sQLiteStatement.bindText(2, accountEntity.email);
                sQLiteStatement.bindText(3, accountEntity.country);
                sQLiteStatement.bindLong(4, accountEntity.signInCount);
                // Optional text fields such as the login token are written as NULL when absent,
                // never as empty text, so a missing value and an empty string remain distinct.
                String loginToken = accountEntity.loginToken;
                if (loginToken == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, loginToken);
                }
                String phoneNumber = accountEntity.phoneNumber;
                if (phoneNumber == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, phoneNumber);
                }
                // The three consent and contact flags are primitive booleans and are always
                // written: true as 1, false as 0.
                sQLiteStatement.bindLong(7, accountEntity.acceptNewsletter ? 1L : 0L);
                sQLiteStatement.bindLong(8, accountEntity.acceptPush ? 1L : 0L);
                sQLiteStatement.bindLong(9, accountEntity.emailable ? 1L : 0L);
                // userType becomes text through a static helper on the DAO class, so this column
                // needs no DAO instance and does not cast dao.
                sQLiteStatement.bindText(10, AccountDao2.userTypeToString(accountEntity.userType));
                String firstName = accountEntity.firstName;
                if (firstName == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindText(11, firstName);
                }
                String lastName = accountEntity.lastName;
                if (lastName == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, lastName);
                }
                List<String> userSubStates = accountEntity.userSubStates;
                // The converter runs only when the list is present. A null list yields NULL in
                // USER_SUB_STATE, while an empty list still goes through the converter and is
                // stored as whatever text it returns.
                String fromStringList = userSubStates == null ? null : ((AccountDao2) this.dao).converters().fromStringList(userSubStates);
                if (fromStringList == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, fromStringList);
                }
                String profileToken = accountEntity.profileToken;
                if (profileToken == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindText(14, profileToken);
                }
                // Both limits are primitive integers, so they are always stored; a limit of 0 is
                // written as 0, not NULL.
                sQLiteStatement.bindLong(15, accountEntity.maxProfilesCount);
                sQLiteStatement.bindLong(16, accountEntity.maxLoginCount);
                String pinCode = accountEntity.pinCode;
                if (pinCode == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindText(17, pinCode);
                }
                Boolean isPinCodeEnabled = accountEntity.isPinCodeEnabled;
                // A nullable Boolean has three outcomes here: null gives NULL, true gives 1, and
                // false gives 0. An unset PIN setting therefore stays distinguishable from a
                // disabled one.
                Integer fromBoolean = isPinCodeEnabled == null ? null : (isPinCodeEnabled.booleanValue() ? 1 : 0);
                if (fromBoolean == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindLong(18, fromBoolean.intValue());
                }
                // Primitive flag, so it is always written as 1 or 0.
                sQLiteStatement.bindLong(19, accountEntity.isLastActiveAccount ? 1L : 0L);
                String referralUrl = accountEntity.referralUrl;
                if (referralUrl == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    sQLiteStatement.bindText(20, referralUrl);
                }
                // Boxed Long: a present value is bound unchanged as an integer, and null becomes
                // NULL instead of 0.
                Long firstLoggedIn = accountEntity.firstLoggedIn;
                if (firstLoggedIn == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindLong(21, firstLoggedIn.longValue());
                }
                // Last column of the account branch. Both outcomes return at once because all 22
                // positions are bound by this point.
                String channel = accountEntity.channel;
                if (channel == null) {
                    sQLiteStatement.bindNull(22);
                    return;
                } else {
                    sQLiteStatement.bindText(22, channel);
                    return;
                }
            case 1:
                // Audio package row: the format id is written to the `_id` column of this table's
                // query, followed by the product id, duration and preview flag.
                AudioPackageEntity audioPackageEntity = (AudioPackageEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(audioPackageEntity, "entity");
                sQLiteStatement.bindLong(1, audioPackageEntity.getFormatId());
                sQLiteStatement.bindLong(2, audioPackageEntity.getProductId());
                sQLiteStatement.bindLong(3, audioPackageEntity.getDuration());
                sQLiteStatement.bindLong(4, audioPackageEntity.isPreview() ? 1L : 0L);
                // The converter is called on slicedAt without a null check of its own, and any
                // null it returns is written as NULL in SLICED_AT, the fifth and last column.
                String fromOffsetDateTime = ((AudioPackageRepository) this.dao).converters().fromOffsetDateTime(audioPackageEntity.getSlicedAt());
                if (fromOffsetDateTime == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, fromOffsetDateTime);
                    return;
                }
            case 2:
                // Reading position for one format and profile. The first two columns are always
                // written; elapsed time, page number, CFI link and idref are each optional.
                BookReadingEntity bookReadingEntity = (BookReadingEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(bookReadingEntity, "entity");
                sQLiteStatement.bindLong(1, bookReadingEntity.getFormatId());
                sQLiteStatement.bindLong(2, bookReadingEntity.getProfileId());
                // Elapsed time and page number are boxed Integers. Each one is bound as an integer
                // when present and as NULL when absent, independently of the other.
                Integer elapsedTime = bookReadingEntity.getElapsedTime();
                if (elapsedTime == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, elapsedTime.intValue());
                }
                Integer pageNumber = bookReadingEntity.getPageNumber();
                if (pageNumber == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, pageNumber.intValue());
                }
                String cfiLink = bookReadingEntity.getCfiLink();
                if (cfiLink == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, cfiLink);
                }
                String idRef = bookReadingEntity.getIdRef();
                if (idRef == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, idRef);
                }
                // Progress is a primitive double, so it is always written as a floating-point
                // number. A value of 0.5 is stored as 0.5.
                sQLiteStatement.bindDouble(7, bookReadingEntity.getProgress());
                // reachedAt is turned into a Long by the shared converter class, which is reached
                // through the DAO's converters holder via getValue(). A null result is stored as
                // NULL in REACHED_AT.
                Long fromInstant = ((NextoryTypeConverters) ((ThemesDao) this.dao).converters.getValue()).fromInstant(bookReadingEntity.getReachedAt());
                if (fromInstant == null) {
                    sQLiteStatement.bindNull(8);
                    return;
                } else {
                    sQLiteStatement.bindLong(8, fromInstant.longValue());
                    return;
                }
            case 3:
                // Book settings row with seven columns. None is written as NULL in this branch:
                // every value is bound directly or through a converter.
                BookSettingsEntity bookSettingsEntity = (BookSettingsEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(bookSettingsEntity, "entity");
                sQLiteStatement.bindLong(1, bookSettingsEntity.id);
                // Audio speed is written as a floating-point number, so a speed of 1.25 is stored
                // as 1.25.
                sQLiteStatement.bindDouble(2, bookSettingsEntity.audioSpeed);
                sQLiteStatement.bindText(3, bookSettingsEntity.fontSelection);
                sQLiteStatement.bindLong(4, bookSettingsEntity.fontSize);
                sQLiteStatement.bindLong(5, bookSettingsEntity.lockZoom ? 1L : 0L);
                // Padding and theme are each turned into text by the DAO's converters, and the
                // result goes to bindText with no null branch.
                sQLiteStatement.bindText(6, ((BookSettingsDao2) this.dao).converters().fromPadding(bookSettingsEntity.padding));
                sQLiteStatement.bindText(7, ((BookSettingsDao2) this.dao).converters().fromTheme(bookSettingsEntity.theme));
                return;
            case 4:
                // Category row with fifteen columns, including an optional parent, an optional
                // background colour, and two sort-key values.
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(categoryEntity, "entity");
                sQLiteStatement.bindLong(1, categoryEntity.getId());
                sQLiteStatement.bindLong(2, categoryEntity.getProfileId());
                sQLiteStatement.bindText(3, categoryEntity.getTitle());
                Integer parentId = categoryEntity.getParentId();
                // A missing parent id is stored as NULL; otherwise the integer id is stored.
                if (parentId == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, parentId.intValue());
                }
                sQLiteStatement.bindText(5, categoryEntity.getSmallImage());
                sQLiteStatement.bindText(6, categoryEntity.getLargeImage());
                String backgroundColor = categoryEntity.getBackgroundColor();
                if (backgroundColor == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, backgroundColor);
                }
                sQLiteStatement.bindText(8, categoryEntity.getContentType());
                sQLiteStatement.bindLong(9, categoryEntity.getShowFilter() ? 1L : 0L);
                sQLiteStatement.bindLong(10, categoryEntity.getProductsCount());
                sQLiteStatement.bindLong(11, categoryEntity.getLevel());
                List<SortField$Key> sortKeys = categoryEntity.getSortKeys();
                // The sort-key list is turned into one text value only when it is present; a null
                // list skips the converter and yields NULL in SORT_KEYS.
                String fromSortKeys = sortKeys == null ? null : ((CategoryDaoHolder) this.dao).converters().fromSortKeys(sortKeys);
                if (fromSortKeys == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, fromSortKeys);
                }
                SortField$Key defaultSortKey = categoryEntity.getDefaultSortKey();
                // The default sort key follows the same rule as the list: null skips the converter
                // and binds NULL, and any other key is converted to text.
                String fromSortKey = defaultSortKey != null ? ((CategoryDaoHolder) this.dao).converters().fromSortKey(defaultSortKey) : null;
                if (fromSortKey == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, fromSortKey);
                }
                // lastUpdateDate is a primitive long and is always written. The teenage flag after
                // it becomes 1 or 0.
                sQLiteStatement.bindLong(14, categoryEntity.getLastUpdateDate());
                sQLiteStatement.bindLong(15, categoryEntity.isTeenageCategory() ? 1L : 0L);
                return;
            case 5:
                // Download row with twelve columns. Status and failure reason are turned into text
                // by static helpers on the DAO class, and both times are turned into numbers by
                // its converters.
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(downloadEntity, "entity");
                sQLiteStatement.bindLong(1, downloadEntity.getFormatId());
                sQLiteStatement.bindLong(2, downloadEntity.getProductId());
                sQLiteStatement.bindLong(3, downloadEntity.getProfileId());
                sQLiteStatement.bindDouble(4, downloadEntity.getProgress());
                // statusToString needs only the status value and is called without the DAO
                // instance.
                sQLiteStatement.bindText(5, DownloadConverters.statusToString(downloadEntity.getStatus()));
                // The start time and update time are converted separately, so either one can end
                // up NULL without affecting the other.
                Long fromInstant2 = ((DownloadConverters) this.dao).converters().fromInstant(downloadEntity.getStartTime());
                if (fromInstant2 == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindLong(6, fromInstant2.longValue());
                }
                Long fromInstant3 = ((DownloadConverters) this.dao).converters().fromInstant(downloadEntity.getUpdateTime());
                if (fromInstant3 == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindLong(7, fromInstant3.longValue());
                }
                sQLiteStatement.bindText(8, downloadEntity.getDirectory());
                // The notification id is optional. When absent it is stored as NULL, not as 0.
                Integer notificationId = downloadEntity.getNotificationId();
                if (notificationId == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, notificationId.intValue());
                }
                sQLiteStatement.bindLong(10, downloadEntity.getSize());
                // failureReasonToString is handed the DAO itself as well as the reason. It is the
                // second cast of dao in this branch.
                sQLiteStatement.bindText(11, DownloadConverters.failureReasonToString((DownloadConverters) this.dao, downloadEntity.getFailureReason()));
                sQLiteStatement.bindLong(12, downloadEntity.getIgnoreRequirements() ? 1L : 0L);
                return;
            case 6:
                // Format row with eighteen columns. Type and state are turned into text by static
                // helpers that receive the DAO, and the publication date is turned into text by
                // its converters.
                FormatEntity formatEntity = (FormatEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(formatEntity, "entity");
                sQLiteStatement.bindLong(1, formatEntity.id);
                sQLiteStatement.bindText(2, ItemsRepository.formatTypeToString((ItemsRepository) this.dao, formatEntity.type));
                sQLiteStatement.bindText(3, formatEntity.imageUrl);
                // The publication date is converted to text. If the converter returns null,
                // PUBLICATION_DATE is stored as NULL.
                String fromLocalDate = ((ItemsRepository) this.dao).converters().fromLocalDate(formatEntity.publicationDate);
                if (fromLocalDate == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, fromLocalDate);
                }
                sQLiteStatement.bindLong(5, formatEntity.publisherId);
                // coverRatio is a primitive double and is always written.
                sQLiteStatement.bindDouble(6, formatEntity.coverRatio);
                String coverColor = formatEntity.coverColor;
                if (coverColor == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, coverColor);
                }
                sQLiteStatement.bindLong(8, formatEntity.duration);
                sQLiteStatement.bindLong(9, formatEntity.pages);
                sQLiteStatement.bindLong(10, formatEntity.productId);
                // The state enum goes to the FORMAT_STATE column through a second static helper on
                // the same DAO type.
                sQLiteStatement.bindText(11, ItemsRepository.formatStateToString((ItemsRepository) this.dao, formatEntity.state));
                sQLiteStatement.bindLong(12, formatEntity.isFree ? 1L : 0L);
                sQLiteStatement.bindLong(13, formatEntity.isPurchased ? 1L : 0L);
                sQLiteStatement.bindLong(14, formatEntity.isTimeLimited ? 1L : 0L);
                Double publisherPrice = formatEntity.publisherPrice;
                // Both prices are boxed Doubles. A null price is stored as NULL rather than 0.0,
                // so an absent price does not become a zero price.
                if (publisherPrice == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindDouble(15, publisherPrice.doubleValue());
                }
                Double publisherPricePerPage = formatEntity.publisherPricePerPage;
                if (publisherPricePerPage == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindDouble(16, publisherPricePerPage.doubleValue());
                }
                sQLiteStatement.bindLong(17, formatEntity.isPreviewEnabled ? 1L : 0L);
                sQLiteStatement.bindLong(18, formatEntity.readAndListen ? 1L : 0L);
                return;
            case 7:
                // Last-active-profile row: the profile id is written to the `_id` column, the
                // filter as text, and the kids flag as 1 or 0.
                LastActiveProfileEntity lastActiveProfileEntity = (LastActiveProfileEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(lastActiveProfileEntity, "entity");
                sQLiteStatement.bindLong(1, lastActiveProfileEntity.profileId);
                // The filter is turned into text by a static helper on the DAO class, which
                // receives the DAO instance.
                sQLiteStatement.bindText(2, LastActiveProfileWriter.filterToString((LastActiveProfileWriter) this.dao, lastActiveProfileEntity.filter));
                sQLiteStatement.bindLong(3, lastActiveProfileEntity.isKidsProfile ? 1L : 0L);
                return;
            case 8:
                // Library filter row: the ids are strings here, bound with bindText, unlike the
                // integer ids of most other tables. listId goes to LIBRARY_LIST_ID.
                LibraryFilterEntity libraryFilterEntity = (LibraryFilterEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(libraryFilterEntity, "entity");
                sQLiteStatement.bindText(1, libraryFilterEntity.id);
                sQLiteStatement.bindText(2, libraryFilterEntity.listId);
                sQLiteStatement.bindText(3, libraryFilterEntity.name);
                sQLiteStatement.bindText(4, libraryFilterEntity.displayName);
                // The filter type is the only converted value in this branch, and it becomes text
                // through a static helper that receives the DAO.
                sQLiteStatement.bindText(5, LibraryFilterReader.filterTypeToString((LibraryFilterReader) this.dao, libraryFilterEntity.type));
                return;
            case 9:
                // Library list row with fifteen columns. It mixes four primitive flags, converted
                // type and dates, and two optional series fields.
                LibraryListEntity libraryListEntity = (LibraryListEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(libraryListEntity, "entity");
                sQLiteStatement.bindText(1, libraryListEntity.id);
                sQLiteStatement.bindLong(2, libraryListEntity.position);
                sQLiteStatement.bindText(3, libraryListEntity.name);
                sQLiteStatement.bindLong(4, libraryListEntity.profileId);
                sQLiteStatement.bindLong(5, libraryListEntity.isAvailableOffline ? 1L : 0L);
                sQLiteStatement.bindLong(6, libraryListEntity.editable ? 1L : 0L);
                sQLiteStatement.bindLong(7, libraryListEntity.deletable ? 1L : 0L);
                sQLiteStatement.bindLong(8, libraryListEntity.isContentFrozen ? 1L : 0L);
                // The DAO is cast once into a local variable and reused for the four conversions
                // below, instead of being cast again at each call.
                LibraryListDao2 libraryListDao2 = (LibraryListDao2) this.dao;
                // The list type may convert to null, and it is then stored as NULL in TYPE.
                String fromLibraryListType = libraryListDao2.converters().fromLibraryListType(libraryListEntity.type);
                if (fromLibraryListType == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindText(9, fromLibraryListType);
                }
                sQLiteStatement.bindLong(10, libraryListEntity.bookCount);
                // Created date and last-edition date are converted separately into numbers, and
                // each one may independently become NULL.
                Long fromInstant4 = libraryListDao2.converters().fromInstant(libraryListEntity.createdDate);
                if (fromInstant4 == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindLong(11, fromInstant4.longValue());
                }
                // The cover-image list is converted to one text value and passed straight to
                // bindText, with no null branch for this column.
                sQLiteStatement.bindText(12, libraryListDao2.converters().fromStringList(libraryListEntity.coverImages));
                Long fromInstant5 = libraryListDao2.converters().fromInstant(libraryListEntity.lastEditionDate);
                if (fromInstant5 == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindLong(13, fromInstant5.longValue());
                }
                // The series id and series title are optional and written independently, so a row
                // can have one without the other.
                Integer seriesId = libraryListEntity.seriesId;
                if (seriesId == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindLong(14, seriesId.intValue());
                }
                String seriesTitle = libraryListEntity.seriesTitle;
                if (seriesTitle == null) {
                    sQLiteStatement.bindNull(15);
                    return;
                } else {
                    sQLiteStatement.bindText(15, seriesTitle);
                    return;
                }
            case 10:
                // Market row: five plain fields followed by two language lists, each turned into
                // one text value by the converter. Primary languages go to column 6 and allowed
                // languages to column 7.
                MarketsEntity marketsEntity = (MarketsEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(marketsEntity, "entity");
                sQLiteStatement.bindLong(1, marketsEntity.id);
                sQLiteStatement.bindText(2, marketsEntity.domain);
                sQLiteStatement.bindText(3, marketsEntity.currency);
                sQLiteStatement.bindText(4, marketsEntity.marketName);
                sQLiteStatement.bindText(5, marketsEntity.countryCode);
                sQLiteStatement.bindText(6, ((LibraryFilterDaoHolder) this.dao).converters().fromStringList(marketsEntity.primaryLanguages));
                sQLiteStatement.bindText(7, ((LibraryFilterDaoHolder) this.dao).converters().fromStringList(marketsEntity.allowedLanguages));
                return;
            case 11:
                // Package row: the format id is written to `_id`, and the crypt key and IV are
                // bound as text exactly as the entity holds them.
                PackageEntity packageEntity = (PackageEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(packageEntity, "entity");
                sQLiteStatement.bindLong(1, packageEntity.getFormatId());
                sQLiteStatement.bindLong(2, packageEntity.getProductId());
                sQLiteStatement.bindText(3, packageEntity.getCryptKey());
                sQLiteStatement.bindText(4, packageEntity.getCryptIv());
                // The TOC id is an optional Long and is stored as NULL when absent.
                Long tocId = packageEntity.getTocId();
                if (tocId == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, tocId.longValue());
                }
                // slicedAt is turned into text by the converter, and a null result becomes NULL in
                // SLICED_AT.
                String fromOffsetDateTime2 = ((PackageRelationLoader) this.dao).converters().fromOffsetDateTime(packageEntity.getSlicedAt());
                if (fromOffsetDateTime2 == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, fromOffsetDateTime2);
                }
                // The page count is the last column of this branch, so both outcomes return at
                // once.
                Integer pages = packageEntity.getPages();
                if (pages == null) {
                    sQLiteStatement.bindNull(7);
                    return;
                } else {
                    sQLiteStatement.bindLong(7, pages.intValue());
                    return;
                }
            case 12:
                // Product category row with five columns: id, title, filter flag, serialised sort
                // keys, and an optional default sort key.
                ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(productCategoryEntity, "entity");
                sQLiteStatement.bindLong(1, productCategoryEntity.getId());
                sQLiteStatement.bindText(2, productCategoryEntity.getTitle());
                sQLiteStatement.bindLong(3, productCategoryEntity.getShowFilter() ? 1L : 0L);
                // Here the sort-key list goes to the converter without a null check and its text
                // is bound directly. The category branch, by contrast, writes NULL for a null
                // list.
                sQLiteStatement.bindText(4, ((NextoryTypeConverters) ((ProductDaoHolder) this.dao).converters.getValue()).fromSortKeys(productCategoryEntity.getSortKeys()));
                SortField$Key defaultSortKey2 = productCategoryEntity.getDefaultSortKey();
                // The default sort key is converted only when present; a null key leaves
                // DEFAULT_SORT_KEY as NULL.
                String fromSortKey2 = defaultSortKey2 != null ? ((NextoryTypeConverters) ((ProductDaoHolder) this.dao).converters.getValue()).fromSortKey(defaultSortKey2) : null;
                if (fromSortKey2 == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, fromSortKey2);
                    return;
                }
            case 13:
                // Product row with thirteen columns. The type enum is spelled out by hand instead
                // of going through a converter.
                ProductEntity productEntity = (ProductEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(productEntity, "entity");
                sQLiteStatement.bindLong(1, productEntity.id);
                sQLiteStatement.bindText(2, productEntity.title);
                String productType;
                // Only BOOK and MAGAZINE map to text, each to its own constant name. Any other
                // constant throws NoWhenBranchMatchedException, so a constant added to the enum
                // makes inserts of such products fail until a case is added here.
                switch (productEntity.type) {
                    case BOOK:
                        productType = "BOOK";
                        break;
                    case MAGAZINE:
                        productType = "MAGAZINE";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                sQLiteStatement.bindText(3, productType);
                sQLiteStatement.bindText(4, productEntity.description);
                sQLiteStatement.bindText(5, productEntity.language);
                // Volume, rating count and series id are boxed Integers, and each one is stored as
                // NULL when absent.
                Integer volume = productEntity.volume;
                if (volume == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindLong(6, volume.intValue());
                }
                // The Float rating is widened to double for bindDouble. For example, 4.5f stays
                // 4.5, while 4.1f becomes 4.099999904632568, because the float's binary value is
                // carried over unchanged.
                Float averageRating = productEntity.averageRating;
                if (averageRating == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindDouble(7, averageRating.floatValue());
                }
                Integer numberOfRates = productEntity.numberOfRates;
                if (numberOfRates == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindLong(8, numberOfRates.intValue());
                }
                Integer productSeriesId = productEntity.seriesId;
                if (productSeriesId == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, productSeriesId.intValue());
                }
                String seriesName = productEntity.seriesName;
                if (seriesName == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindText(10, seriesName);
                }
                // The adult flag is primitive and is always written as 1 or 0.
                sQLiteStatement.bindLong(11, productEntity.isAdultBook ? 1L : 0L);
                String eSalesTicket = productEntity.eSalesTicket;
                if (eSalesTicket == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, eSalesTicket);
                }
                // The share URL is the last column of this branch, so both outcomes return at
                // once.
                String shareUrl = productEntity.shareUrl;
                if (shareUrl == null) {
                    sQLiteStatement.bindNull(13);
                    return;
                } else {
                    sQLiteStatement.bindText(13, shareUrl);
                    return;
                }
            case 14:
                // Profile row with 25 columns. Name, image and colour fields are bound as text
                // directly, and the filter and four lists go through the DAO.
                ProfileEntity profileEntity = (ProfileEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(profileEntity, "entity");
                sQLiteStatement.bindLong(1, profileEntity.profileId);
                sQLiteStatement.bindLong(2, profileEntity.accountId);
                sQLiteStatement.bindLong(3, profileEntity.customerId);
                sQLiteStatement.bindText(4, profileEntity.name);
                sQLiteStatement.bindText(5, profileEntity.surname);
                sQLiteStatement.bindText(6, profileEntity.biography);
                sQLiteStatement.bindText(7, profileEntity.loginKey);
                sQLiteStatement.bindText(8, profileEntity.imageUrl);
                sQLiteStatement.bindText(9, profileEntity.imageStatus);
                sQLiteStatement.bindText(10, profileEntity.color);
                sQLiteStatement.bindLong(11, profileEntity.colorIndex);
                sQLiteStatement.bindLong(12, profileEntity.isMain ? 1L : 0L);
                // The filter is turned into text by a static helper on the DAO class that receives
                // the DAO instance.
                sQLiteStatement.bindText(13, ProfileSaveOwner.filterToString((ProfileSaveOwner) this.dao, profileEntity.filter));
                sQLiteStatement.bindLong(14, profileEntity.isActive ? 1L : 0L);
                // Format and language filters are string lists, while category and author
                // preferences are integer lists. Each is turned into one text value by the
                // matching converter and bound with no null branch.
                sQLiteStatement.bindText(15, ((ProfileSaveOwner) this.dao).converters().fromStringList(profileEntity.formatFilters));
                sQLiteStatement.bindText(16, ((ProfileSaveOwner) this.dao).converters().fromStringList(profileEntity.languageFilters));
                sQLiteStatement.bindText(17, ((ProfileSaveOwner) this.dao).converters().fromIntList(profileEntity.categoryPreferences));
                sQLiteStatement.bindText(18, ((ProfileSaveOwner) this.dao).converters().fromIntList(profileEntity.authorPreferences));
                sQLiteStatement.bindLong(19, profileEntity.isMagazineEnabled ? 1L : 0L);
                sQLiteStatement.bindLong(20, profileEntity.isOnboarded ? 1L : 0L);
                // Birth year and avatar id are optional integers and are stored as NULL when
                // absent.
                Integer birthYear = profileEntity.birthYear;
                if (birthYear == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindLong(21, birthYear.intValue());
                }
                Integer avatarId = profileEntity.avatarId;
                if (avatarId == null) {
                    sQLiteStatement.bindNull(22);
                } else {
                    sQLiteStatement.bindLong(22, avatarId.intValue());
                }
                // Avatar, avatar thumbnail and token are optional text. Each is written as NULL or
                // as its text, independently of the others.
                String avatar = profileEntity.avatar;
                if (avatar == null) {
                    sQLiteStatement.bindNull(23);
                } else {
                    sQLiteStatement.bindText(23, avatar);
                }
                String avatarThumb = profileEntity.avatarThumb;
                if (avatarThumb == null) {
                    sQLiteStatement.bindNull(24);
                } else {
                    sQLiteStatement.bindText(24, avatarThumb);
                }
                String token = profileEntity.token;
                if (token == null) {
                    sQLiteStatement.bindNull(25);
                    return;
                } else {
                    sQLiteStatement.bindText(25, token);
                    return;
                }
            case 15:
                // Profile-product row linking a profile to a product through three state flags, a
                // pending action and an optional referral URL.
                ProfileProductEntity profileProductEntity = (ProfileProductEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(profileProductEntity, "entity");
                sQLiteStatement.bindLong(1, profileProductEntity.profileId);
                sQLiteStatement.bindLong(2, profileProductEntity.productId);
                sQLiteStatement.bindLong(3, profileProductEntity.inLibrary ? 1L : 0L);
                sQLiteStatement.bindLong(4, profileProductEntity.isCompleted ? 1L : 0L);
                sQLiteStatement.bindLong(5, profileProductEntity.isOnGoing ? 1L : 0L);
                // The pending action is turned into text by a static helper that receives the DAO.
                sQLiteStatement.bindText(6, ProfileProductService.pendingActionToString((ProfileProductService) this.dao, profileProductEntity.pendingAction));
                String referralUrl2 = profileProductEntity.referralUrl;
                if (referralUrl2 == null) {
                    sQLiteStatement.bindNull(7);
                    return;
                } else {
                    sQLiteStatement.bindText(7, referralUrl2);
                    return;
                }
            case 16:
                // Reading KPI row with three columns: profile id, KPI type as text, and the value
                // as an integer.
                ReadingKpiEntity readingKpiEntity = (ReadingKpiEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(readingKpiEntity, "entity");
                sQLiteStatement.bindLong(1, readingKpiEntity.profileId);
                // The KPI type becomes text through a static helper on the DAO class.
                sQLiteStatement.bindText(2, ChapterRepository.kpiTypeToString((ChapterRepository) this.dao, readingKpiEntity.type));
                sQLiteStatement.bindLong(3, readingKpiEntity.value);
                return;
            case 17:
                // Search history row. This table's query uses lower-case column names
                // (`profile_id`, `query`, `searched_at`), and the positions here follow that
                // order.
                SearchHistoryEntryEntity searchHistoryEntryEntity = (SearchHistoryEntryEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(searchHistoryEntryEntity, "entity");
                sQLiteStatement.bindLong(1, searchHistoryEntryEntity.getProfileId());
                sQLiteStatement.bindText(2, searchHistoryEntryEntity.getQuery());
                // searchedAt is turned into a Long by the shared converter class, which is reached
                // via getValue() on the DAO's converters holder. A null result is stored as NULL.
                Long fromInstant6 = ((NextoryTypeConverters) ((EntityStore) this.dao).converters.getValue()).fromInstant(searchHistoryEntryEntity.getSearchedAt());
                if (fromInstant6 == null) {
                    sQLiteStatement.bindNull(3);
                    return;
                } else {
                    sQLiteStatement.bindLong(3, fromInstant6.longValue());
                    return;
                }
            case 18:
                // Time-limit row: twelve fields of its own, followed by nine columns taken from
                // the optional subscription object.
                TimeLimitInfoEntity timeLimitInfoEntity = (TimeLimitInfoEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(timeLimitInfoEntity, "entity");
                sQLiteStatement.bindLong(1, timeLimitInfoEntity.id);
                // The user type becomes text through a static helper on the DAO class, which
                // receives the DAO instance.
                sQLiteStatement.bindText(2, TimeLimitInfoDaoImpl.userTypeToString((TimeLimitInfoDaoImpl) this.dao, timeLimitInfoEntity.userType));
                sQLiteStatement.bindLong(3, timeLimitInfoEntity.hasTimeLimit ? 1L : 0L);
                // The three second counters are primitive, so they are always written.
                // totalAllowedSecs goes to the column named TOTAL_ALLOWED_SEC.
                sQLiteStatement.bindLong(4, timeLimitInfoEntity.totalRemainingSecs);
                sQLiteStatement.bindLong(5, timeLimitInfoEntity.totalAllowedSecs);
                sQLiteStatement.bindLong(6, timeLimitInfoEntity.totalConsumedSecs);
                String label = timeLimitInfoEntity.label;
                if (label == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, label);
                }
                // lastUpdated is turned into text by the LocalDateTime converter, and a null
                // result becomes NULL.
                String fromLocalDateTime = ((TimeLimitInfoDaoImpl) this.dao).converters().fromLocalDateTime(timeLimitInfoEntity.lastUpdated);
                if (fromLocalDateTime == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindText(8, fromLocalDateTime);
                }
                sQLiteStatement.bindLong(9, timeLimitInfoEntity.allowReading ? 1L : 0L);
                sQLiteStatement.bindLong(10, timeLimitInfoEntity.totalConsumptionSeconds);
                sQLiteStatement.bindLong(11, timeLimitInfoEntity.isFreeTrial ? 1L : 0L);
                sQLiteStatement.bindLong(12, timeLimitInfoEntity.lastSyncDate);
                // The subscription object is flattened into columns 13 to 21 of the same row
                // rather than written to a table of its own.
                SubscriptionInfo subscription = timeLimitInfoEntity.subscription;
                // When a subscription is present, its fields are bound in column order. Each of
                // its four dates goes through the same LocalDateTime converter and may become NULL
                // on its own.
                if (subscription != null) {
                    sQLiteStatement.bindLong(13, subscription.subscriptionId);
                    String fromLocalDateTime2 = ((TimeLimitInfoDaoImpl) this.dao).converters().fromLocalDateTime(subscription.renewalDate);
                    if (fromLocalDateTime2 == null) {
                        sQLiteStatement.bindNull(14);
                    } else {
                        sQLiteStatement.bindText(14, fromLocalDateTime2);
                    }
                    // The renewal amount is a boxed Double, so an absent amount is stored as NULL
                    // rather than 0.0.
                    Double renewalAmount = subscription.renewalAmount;
                    if (renewalAmount == null) {
                        sQLiteStatement.bindNull(15);
                    } else {
                        sQLiteStatement.bindDouble(15, renewalAmount.doubleValue());
                    }
                    // The subscription name is bound as text with no null branch.
                    sQLiteStatement.bindText(16, subscription.subscriptionName);
                    String fromLocalDateTime3 = ((TimeLimitInfoDaoImpl) this.dao).converters().fromLocalDateTime(subscription.refillDate);
                    if (fromLocalDateTime3 == null) {
                        sQLiteStatement.bindNull(17);
                    } else {
                        sQLiteStatement.bindText(17, fromLocalDateTime3);
                    }
                    String fromLocalDateTime4 = ((TimeLimitInfoDaoImpl) this.dao).converters().fromLocalDateTime(subscription.startDate);
                    if (fromLocalDateTime4 == null) {
                        sQLiteStatement.bindNull(18);
                    } else {
                        sQLiteStatement.bindText(18, fromLocalDateTime4);
                    }
                    String fromLocalDateTime5 = ((TimeLimitInfoDaoImpl) this.dao).converters().fromLocalDateTime(subscription.stopDate);
                    if (fromLocalDateTime5 == null) {
                        sQLiteStatement.bindNull(19);
                    } else {
                        sQLiteStatement.bindText(19, fromLocalDateTime5);
                    }
                    String fromLocalDateTime6 = ((TimeLimitInfoDaoImpl) this.dao).converters().fromLocalDateTime(subscription.cancelDate);
                    if (fromLocalDateTime6 == null) {
                        sQLiteStatement.bindNull(20);
                    } else {
                        sQLiteStatement.bindText(20, fromLocalDateTime6);
                    }
                    // The period is the last column of the whole branch, so both outcomes return
                    // at once.
                    Integer period = subscription.period;
                    if (period == null) {
                        sQLiteStatement.bindNull(21);
                        return;
                    } else {
                        sQLiteStatement.bindLong(21, period.intValue());
                        return;
                    }
                } else {
                    // With no subscription, all nine subscription columns are set to NULL
                    // explicitly. Every placeholder is therefore still bound, and none keeps a
                    // value from an earlier row.
                    sQLiteStatement.bindNull(13);
                    sQLiteStatement.bindNull(14);
                    sQLiteStatement.bindNull(15);
                    sQLiteStatement.bindNull(16);
                    sQLiteStatement.bindNull(17);
                    sQLiteStatement.bindNull(18);
                    sQLiteStatement.bindNull(19);
                    sQLiteStatement.bindNull(20);
                    sQLiteStatement.bindNull(21);
                    return;
                }
            default:
                // Any index not listed above lands here and treats obj as a usage block, including
                // 19 and any negative number.
                UsageBlockEntity usageBlockEntity = (UsageBlockEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(usageBlockEntity, "entity");
                // The id is bound as it is. The query wraps this placeholder in nullif(?, 0), so
                // an id of 0 is written as NULL, while any other id, such as 7, is written as 7.
                sQLiteStatement.bindLong(1, usageBlockEntity.getId());
                sQLiteStatement.bindLong(2, usageBlockEntity.getFormatId());
                sQLiteStatement.bindLong(3, usageBlockEntity.getProfileId());
                // The format type becomes text through a static helper on the DAO class, which
                // receives the DAO instance.
                sQLiteStatement.bindText(4, Converters.formatTypeToString((Converters) this.dao, usageBlockEntity.getFormatType()));
                // The start percentage is primitive and always written. The end percentage,
                // durations and pages below are optional Doubles, and each null becomes NULL.
                sQLiteStatement.bindDouble(5, usageBlockEntity.getStartPercentage());
                Double endPercentage = usageBlockEntity.getEndPercentage();
                if (endPercentage == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindDouble(6, endPercentage.doubleValue());
                }
                Double startDuration = usageBlockEntity.getStartDuration();
                if (startDuration == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindDouble(7, startDuration.doubleValue());
                }
                Double endDuration = usageBlockEntity.getEndDuration();
                if (endDuration == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindDouble(8, endDuration.doubleValue());
                }
                Double startPage = usageBlockEntity.getStartPage();
                if (startPage == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindDouble(9, startPage.doubleValue());
                }
                Double endPage = usageBlockEntity.getEndPage();
                if (endPage == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindDouble(10, endPage.doubleValue());
                }
                // The start time is primitive and always written, while the end time is optional.
                sQLiteStatement.bindLong(11, usageBlockEntity.getStartTime());
                Long endTime = usageBlockEntity.getEndTime();
                if (endTime == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindLong(12, endTime.longValue());
                }
                Double playerSpeed = usageBlockEntity.getPlayerSpeed();
                if (playerSpeed == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindDouble(13, playerSpeed.doubleValue());
                }
                UsageSource source = usageBlockEntity.getSource();
                if (source == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    String sourceName;
                    // The source enum is spelled out by hand: DISK and STREAMING map to their
                    // names, and any other constant throws NoWhenBranchMatchedException before
                    // SOURCE is bound.
                    switch (source) {
                        case DISK:
                            sourceName = "DISK";
                            break;
                        case STREAMING:
                            sourceName = "STREAMING";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    sQLiteStatement.bindText(14, sourceName);
                }
                // The mode is optional. When present, it becomes text through a static helper on
                // the DAO class.
                UsageMode mode = usageBlockEntity.getMode();
                if (mode == null) {
                    sQLiteStatement.bindNull(15);
                    return;
                } else {
                    sQLiteStatement.bindText(15, Converters.modeToString((Converters) this.dao, mode));
                    return;
                }
        }
    }

    /**
     * Returns the insert statement for the table chosen by the index. Its count and order of ?
     * placeholders equal the positions bind writes for the same index. OR IGNORE makes SQLite skip
     * a row that breaks a constraint, such as a duplicate primary key, without raising an error,
     * and it leaves the existing row unchanged.
     */
    @Override
    public String createQuery() {
        switch (this.$tableIndex) {
            case 0:
                // Account query: 22 columns and 22 placeholders, in the same order as positions 1
                // to 22 of the account branch in bind.
                return "INSERT OR IGNORE INTO `ACCOUNT_ENTITY` (`_id`,`EMAIL`,`COUNTRY`,`SIGN_IN_COUNT`,`LOGIN_TOKEN`,`PHONE_NUMBER`,`ACCEPT_NEWSLETTER`,`ACCEPT_PUSH`,`EMAILABLE`,`USER_TYPE`,`FIRST_NAME`,`LAST_NAME`,`USER_SUB_STATE`,`PROFILE_TOKEN`,`MAX_PROFILES`,`MAX_LOGIN_COUNT`,`PIN_CODE`,`PIN_CODE_ENABLED`,`IS_LAST_ACTIVE_ACCOUNT`,`REFERRAL_URL`,`FIRST_LOGGED_IN`,`CHANNEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `AUDIO_PACKAGE_ENTITY` (`_id`,`PRODUCT_ID`,`DURATION`,`IS_PREVIEW`,`SLICED_AT`) VALUES (?,?,?,?,?)";
            case 2:
                // Book-reading query: this column list has no `_id` column and starts with
                // FORMAT_ID and PROFILE_ID.
                return "INSERT OR IGNORE INTO `BOOK_READING_ENTITY` (`FORMAT_ID`,`PROFILE_ID`,`ELAPSED_TIME`,`PAGE_NUMBER`,`CFI_LINK`,`ID_REF`,`PROGRESS`,`REACHED_AT`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `BOOK_SETTINGS_ENTITY` (`_id`,`AUDIO_SPEED`,`FONT_SELECTION`,`FONT_SIZE`,`LOCK_ZOOM`,`PADDING`,`THEME`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `CATEGORY_ENTITY` (`_id`,`PROFILE_ID`,`TITLE`,`PARENT_ID`,`SMALL_IMAGE`,`LARGE_IMAGE`,`BACKGROUND_COLOR`,`CONTENT_TYPE`,`SHOW_FILTER`,`PRODUCTS_COUNT`,`LEVEL`,`SORT_KEYS`,`DEFAULT_SORT_KEY`,`LAST_UPDATE_DATE`,`IS_TEENAGE_CATEGORY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `DOWNLOAD_ENTITY` (`FORMAT_ID`,`PRODUCT_ID`,`PROFILE_ID`,`PROGRESS`,`STATUS`,`START_TIME`,`UPDATE_TIME`,`DIRECTORY`,`NOTIFICATION_ID`,`SIZE`,`FAILURE_REASON`,`IGNORE_REQUIREMENTS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `FORMAT_ENTITY` (`_id`,`TYPE`,`IMAGE_URL`,`PUBLICATION_DATE`,`PUBLISHER_ID`,`COVER_RATIO`,`COVER_COLOR`,`DURATION`,`PAGES`,`PRODUCT_ID`,`FORMAT_STATE`,`IS_FREE`,`IS_PURCHASED`,`IS_TIME_LIMITED`,`PUBLISHER_PRICE`,`PUBLISHER_PRICE_PER_PAGE`,`IS_PREVIEW_ENABLED`,`READ_AND_LISTEN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `LAST_ACTIVE_PROFILE_ENTITY` (`_id`,`FILTER`,`IS_KIDS_PROFILE`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `LIBRARY_FILTER_ENTITY` (`_id`,`LIBRARY_LIST_ID`,`NAME`,`DISPLAY_NAME`,`TYPE`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `LIBRARY_LIST_ENTITY` (`_id`,`POSITION`,`NAME`,`PROFILE_ID`,`IS_AVAILABLE_OFFLINE`,`IS_EDITABLE`,`IS_DELETABLE`,`IS_CONTENT_FROZEN`,`TYPE`,`BOOK_COUNT`,`CREATED_DATE`,`COVER_IMAGES`,`LAST_EDITION_DATE`,`SERIES_ID`,`SERIES_TITLE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `MARKETS_ENTITY` (`_id`,`DOMAIN`,`CURRENCY`,`MARKET_NAME`,`COUNTRY_CODE`,`PRIMARY_LANGUAGE`,`ALLOWED_LANGUAGE`) VALUES (?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `PACKAGE_ENTITY` (`_id`,`PRODUCT_ID`,`CRYPT_KEY`,`CRYPT_IV`,`TOC_ID`,`SLICED_AT`,`PAGES`) VALUES (?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `PRODUCT_CATEGORY_ENTITY` (`_id`,`TITLE`,`SHOW_FILTER`,`SORT_KEYS`,`DEFAULT_SORT_KEY`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `PRODUCT_ENTITY` (`_id`,`TITLE`,`TYPE`,`DESCRIPTION`,`LANGUAGE`,`VOLUME`,`AVERAGE_RATING`,`NUMBER_OF_RATES`,`SERIES_ID`,`SERIES_NAME`,`IS_ADULT_BOOK`,`E_SALES_TICKET`,`SHARE_URL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR IGNORE INTO `PROFILE_ENTITY` (`_id`,`ACCOUNT_ID`,`CUSTOMER_ID`,`NAME`,`SURNAME`,`BIOGRAPHY`,`LOGIN_KEY`,`IMAGE_URL`,`IMAGE_STATUS`,`COLOR`,`COLOR_INDEX`,`IS_MAIN`,`FILTER`,`IS_ACTIVE`,`FILTER_FORMAT`,`FILTER_LANGUAGE`,`PREFS_CATEGORIES`,`PREFS_AUTHORS`,`IS_MAGAZINE_ENABLED`,`IS_ONBOARDED`,`BIRTH_YEAR`,`AVATAR_ID`,`AVATAR`,`AVATAR_THUMB`,`TOKEN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR IGNORE INTO `PROFILE_PRODUCT_ENTITY` (`PROFILE_ID`,`PRODUCT_ID`,`IN_LIBRARY`,`IS_COMPLETED`,`IS_ONGOING`,`PENDING_ACTION`,`REFERRAL_URL`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `READING_KPI_ENTITY` (`PROFILE_ID`,`TYPE`,`VALUE`) VALUES (?,?,?)";
            case 17:
                // Search-history query: the column names are lower-case, unlike every other query
                // here.
                return "INSERT OR IGNORE INTO `SEARCH_HISTORY_ENTRY_ENTITY` (`profile_id`,`query`,`searched_at`) VALUES (?,?,?)";
            case 18:
                // Time-limit query: the last nine columns, SUBSCRIPTION_ID to PERIOD, hold the
                // flattened subscription that bind fills or sets to NULL.
                return "INSERT OR IGNORE INTO `TIME_LIMIT_INFO_ENTITY` (`_id`,`USER_TYPE`,`HAS_TIME_LIMIT`,`TOTAL_REMAINING_SECS`,`TOTAL_ALLOWED_SEC`,`TOTAL_CONSUMED_SECS`,`LABEL`,`LAST_UPDATED`,`ALLOW_READING`,`TOTAL_CONSUMPTION_SECONDS`,`IS_FREE_TRIAL`,`LAST_SYNC_DATE`,`SUBSCRIPTION_ID`,`RENEWAL_DATE`,`RENEWAL_AMOUNT`,`SUBSCRIPTION_NAME`,`REFILL_DATE`,`START_DATE`,`STOP_DATE`,`CANCEL_DATE`,`PERIOD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Usage-block query, returned for every index not listed. nullif(?, 0) turns a
                // bound id of 0 into NULL. When `_id` is the table's integer primary key, SQLite
                // then assigns a new row id instead of storing 0.
                return "INSERT OR IGNORE INTO `USAGE_BLOCK_ENTITY` (`_id`,`FORMAT_ID`,`PROFILE_ID`,`FORMAT_TYPE`,`START_PERCENTAGE`,`END_PERCENTAGE`,`START_DURATION`,`END_DURATION`,`START_PAGE`,`END_PAGE`,`START_TIME`,`END_TIME`,`PLAYER_SPEED`,`SOURCE`,`MODE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
