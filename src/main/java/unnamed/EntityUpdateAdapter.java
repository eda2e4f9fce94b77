/*
 * Builds and fills SQLite UPDATE statements for eighteen entity tables through one Room update
 * adapter. The table is chosen by an integer kind that is fixed at construction. Room asks
 * createQuery for the SQL text and calls bind with each entity to update, so for a given kind both
 * methods must pick the same table and agree on placeholder order. bind writes each column value
 * into the SET placeholders in column order, then repeats the key values in the trailing WHERE
 * placeholders. Values that need conversion (dates, instants, enums, lists) go through converter
 * objects reached through the dao field, so the dao must be of the concrete type each kind casts
 * it to.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.NextoryTypeConverters;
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
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity;
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity;
import com.mirarel.nextory.database.usageblocks.UsageBlockEntity;
import com.mirarel.nextory.models.filters.SortField;

import java.time.OffsetDateTime;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import java.time.OffsetDateTime;

/**
 * Room update adapter shared by every entity kind. Because entityKind is final, one instance
 * serves a single table for its whole life.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {

    /**
     * Source of type converters for bind. Its runtime type must match entityKind: kind 1 casts it
     * to BookReadingDao and kind 13 to ProfileDaoImpl, for example. A mismatched pairing is not
     * caught here and fails with ClassCastException when the first entity is bound.
     */
    public final BaseDao dao;
    // Selects which entity table this adapter updates.
    public final int entityKind;

    /**
     * Stores dao and kind without checks. Any kind outside 0 to 16, negative values included,
     * selects the usage-block table in both createQuery and bind.
     */
    public EntityUpdateAdapter(BaseDao dao, int entityKind) {
        this.dao = dao;
        this.entityKind = entityKind;
    }

    /**
     * Every statement lists all columns in SET, key columns included, then a WHERE on the key
     * columns. The placeholder count is therefore the column count plus the key count. OR ABORT is
     * SQLite's conflict clause: a constraint violation stops this statement and undoes its
     * changes, while an enclosing transaction stays open.
     */
    @NonNull
    @Override
    public final String createQuery() {
        // Kind numbers map to tables in the same order as the branches of bind. Adding or
        // renumbering a table means changing both places together, or bind writes values into the
        // wrong slots.
        switch (entityKind) {
            case 0:
                // Six placeholders: five SET columns plus `_id` in WHERE.
                return "UPDATE OR ABORT `AUDIO_PACKAGE_ENTITY` SET `_id` = ?,`PRODUCT_ID` = ?,`DURATION` = ?,`IS_PREVIEW` = ?,`SLICED_AT` = ? WHERE `_id` = ?";
            case 1:
                // Composite key of FORMAT_ID and PROFILE_ID, giving 8 SET plus 2 WHERE
                // placeholders.
                return "UPDATE OR ABORT `BOOK_READING_ENTITY` SET `FORMAT_ID` = ?,`PROFILE_ID` = ?,`ELAPSED_TIME` = ?,`PAGE_NUMBER` = ?,`CFI_LINK` = ?,`ID_REF` = ?,`PROGRESS` = ?,`REACHED_AT` = ? WHERE `FORMAT_ID` = ? AND `PROFILE_ID` = ?";
            case 2:
                return "UPDATE OR ABORT `BOOK_SETTINGS_ENTITY` SET `_id` = ?,`AUDIO_SPEED` = ?,`FONT_SELECTION` = ?,`FONT_SIZE` = ?,`LOCK_ZOOM` = ?,`PADDING` = ?,`THEME` = ? WHERE `_id` = ?";
            case 3:
                // WHERE matches LEVEL and IS_TEENAGE_CATEGORY as well as `_id` and PROFILE_ID, and
                // bind fills them from the same entity fields as the SET values. An entity whose
                // level differs from the stored row matches nothing, so the update changes no row
                // instead of moving it to a new level.
                return "UPDATE OR ABORT `CATEGORY_ENTITY` SET `_id` = ?,`PROFILE_ID` = ?,`TITLE` = ?,`PARENT_ID` = ?,`SMALL_IMAGE` = ?,`LARGE_IMAGE` = ?,`BACKGROUND_COLOR` = ?,`CONTENT_TYPE` = ?,`SHOW_FILTER` = ?,`PRODUCTS_COUNT` = ?,`LEVEL` = ?,`SORT_KEYS` = ?,`DEFAULT_SORT_KEY` = ?,`LAST_UPDATE_DATE` = ?,`IS_TEENAGE_CATEGORY` = ? WHERE `_id` = ? AND `PROFILE_ID` = ? AND `LEVEL` = ? AND `IS_TEENAGE_CATEGORY` = ?";
            case 4:
                // Keyed by FORMAT_ID and PROFILE_ID. PRODUCT_ID is written but not matched on,
                // giving 12 SET plus 2 WHERE placeholders.
                return "UPDATE OR ABORT `DOWNLOAD_ENTITY` SET `FORMAT_ID` = ?,`PRODUCT_ID` = ?,`PROFILE_ID` = ?,`PROGRESS` = ?,`STATUS` = ?,`START_TIME` = ?,`UPDATE_TIME` = ?,`DIRECTORY` = ?,`NOTIFICATION_ID` = ?,`SIZE` = ?,`FAILURE_REASON` = ?,`IGNORE_REQUIREMENTS` = ? WHERE `FORMAT_ID` = ? AND `PROFILE_ID` = ?";
            case 5:
                // Nineteen placeholders: 18 SET columns plus `_id`.
                return "UPDATE OR ABORT `FORMAT_ENTITY` SET `_id` = ?,`TYPE` = ?,`IMAGE_URL` = ?,`PUBLICATION_DATE` = ?,`PUBLISHER_ID` = ?,`COVER_RATIO` = ?,`COVER_COLOR` = ?,`DURATION` = ?,`PAGES` = ?,`PRODUCT_ID` = ?,`FORMAT_STATE` = ?,`IS_FREE` = ?,`IS_PURCHASED` = ?,`IS_TIME_LIMITED` = ?,`PUBLISHER_PRICE` = ?,`PUBLISHER_PRICE_PER_PAGE` = ?,`IS_PREVIEW_ENABLED` = ?,`READ_AND_LISTEN` = ? WHERE `_id` = ?";
            case 6:
                return "UPDATE OR ABORT `LAST_ACTIVE_PROFILE_ENTITY` SET `_id` = ?,`FILTER` = ?,`IS_KIDS_PROFILE` = ? WHERE `_id` = ?";
            case 7:
                return "UPDATE OR ABORT `LIBRARY_FILTER_ENTITY` SET `_id` = ?,`LIBRARY_LIST_ID` = ?,`NAME` = ?,`DISPLAY_NAME` = ?,`TYPE` = ? WHERE `_id` = ?";
            case 8:
                return "UPDATE OR ABORT `LIBRARY_LIST_ENTITY` SET `_id` = ?,`POSITION` = ?,`NAME` = ?,`PROFILE_ID` = ?,`IS_AVAILABLE_OFFLINE` = ?,`IS_EDITABLE` = ?,`IS_DELETABLE` = ?,`IS_CONTENT_FROZEN` = ?,`TYPE` = ?,`BOOK_COUNT` = ?,`CREATED_DATE` = ?,`COVER_IMAGES` = ?,`LAST_EDITION_DATE` = ?,`SERIES_ID` = ?,`SERIES_TITLE` = ? WHERE `_id` = ?";
            case 9:
                return "UPDATE OR ABORT `MARKETS_ENTITY` SET `_id` = ?,`DOMAIN` = ?,`CURRENCY` = ?,`MARKET_NAME` = ?,`COUNTRY_CODE` = ?,`PRIMARY_LANGUAGE` = ?,`ALLOWED_LANGUAGE` = ? WHERE `_id` = ?";
            case 10:
                return "UPDATE OR ABORT `PACKAGE_ENTITY` SET `_id` = ?,`PRODUCT_ID` = ?,`CRYPT_KEY` = ?,`CRYPT_IV` = ?,`TOC_ID` = ?,`SLICED_AT` = ?,`PAGES` = ? WHERE `_id` = ?";
            case 11:
                return "UPDATE OR ABORT `PRODUCT_CATEGORY_ENTITY` SET `_id` = ?,`TITLE` = ?,`SHOW_FILTER` = ?,`SORT_KEYS` = ?,`DEFAULT_SORT_KEY` = ? WHERE `_id` = ?";
            case 12:
                return "UPDATE OR ABORT `PRODUCT_ENTITY` SET `_id` = ?,`TITLE` = ?,`TYPE` = ?,`DESCRIPTION` = ?,`LANGUAGE` = ?,`VOLUME` = ?,`AVERAGE_RATING` = ?,`NUMBER_OF_RATES` = ?,`SERIES_ID` = ?,`SERIES_NAME` = ?,`IS_ADULT_BOOK` = ?,`E_SALES_TICKET` = ?,`SHARE_URL` = ? WHERE `_id` = ?";
            case 13:
                // Twenty-six placeholders: 25 SET columns plus `_id`.
                return "UPDATE OR ABORT `PROFILE_ENTITY` SET `_id` = ?,`ACCOUNT_ID` = ?,`CUSTOMER_ID` = ?,`NAME` = ?,`SURNAME` = ?,`BIOGRAPHY` = ?,`LOGIN_KEY` = ?,`IMAGE_URL` = ?,`IMAGE_STATUS` = ?,`COLOR` = ?,`COLOR_INDEX` = ?,`IS_MAIN` = ?,`FILTER` = ?,`IS_ACTIVE` = ?,`FILTER_FORMAT` = ?,`FILTER_LANGUAGE` = ?,`PREFS_CATEGORIES` = ?,`PREFS_AUTHORS` = ?,`IS_MAGAZINE_ENABLED` = ?,`IS_ONBOARDED` = ?,`BIRTH_YEAR` = ?,`AVATAR_ID` = ?,`AVATAR` = ?,`AVATAR_THUMB` = ?,`TOKEN` = ? WHERE `_id` = ?";
            case 14:
                // Keyed by the profile and product pair: 7 SET plus 2 WHERE placeholders.
                return "UPDATE OR ABORT `PROFILE_PRODUCT_ENTITY` SET `PROFILE_ID` = ?,`PRODUCT_ID` = ?,`IN_LIBRARY` = ?,`IS_COMPLETED` = ?,`IS_ONGOING` = ?,`PENDING_ACTION` = ?,`REFERRAL_URL` = ? WHERE `PROFILE_ID` = ? AND `PRODUCT_ID` = ?";
            case 15:
                // The key includes the query text itself, so for an existing row only searched_at
                // can take a new value.
                return "UPDATE OR ABORT `SEARCH_HISTORY_ENTRY_ENTITY` SET `profile_id` = ?,`query` = ?,`searched_at` = ? WHERE `profile_id` = ? AND `query` = ?";
            case 16:
                // Columns 13 to 21 come from the subscription, which bind fills as a group or
                // nulls as a group. There are 22 placeholders in total.
                return "UPDATE OR ABORT `TIME_LIMIT_INFO_ENTITY` SET `_id` = ?,`USER_TYPE` = ?,`HAS_TIME_LIMIT` = ?,`TOTAL_REMAINING_SECS` = ?,`TOTAL_ALLOWED_SEC` = ?,`TOTAL_CONSUMED_SECS` = ?,`LABEL` = ?,`LAST_UPDATED` = ?,`ALLOW_READING` = ?,`TOTAL_CONSUMPTION_SECONDS` = ?,`IS_FREE_TRIAL` = ?,`LAST_SYNC_DATE` = ?,`SUBSCRIPTION_ID` = ?,`RENEWAL_DATE` = ?,`RENEWAL_AMOUNT` = ?,`SUBSCRIPTION_NAME` = ?,`REFILL_DATE` = ?,`START_DATE` = ?,`STOP_DATE` = ?,`CANCEL_DATE` = ?,`PERIOD` = ? WHERE `_id` = ?";
            default:
                // Reached for any kind not listed above, including values outside 0 to 16.
                return "UPDATE OR ABORT `USAGE_BLOCK_ENTITY` SET `_id` = ?,`FORMAT_ID` = ?,`PROFILE_ID` = ?,`FORMAT_TYPE` = ?,`START_PERCENTAGE` = ?,`END_PERCENTAGE` = ?,`START_DURATION` = ?,`END_DURATION` = ?,`START_PAGE` = ?,`END_PAGE` = ?,`START_TIME` = ?,`END_TIME` = ?,`PLAYER_SPEED` = ?,`SOURCE` = ?,`MODE` = ? WHERE `_id` = ?";
        }
    }

    /**
     * Writes one entity's values into the prepared statement. obj is cast to the entity class for
     * the kind, so an entity of another table throws ClassCastException. Indices are 1-based as
     * SQLite requires. SET values are bound first in createQuery's column order, then the key
     * values again for WHERE. Booleans bind as 1 or 0, and a null nullable field or a null
     * converter result binds NULL.
     */
    @Override
    public final void bind(@NonNull SQLiteStatement statement, Object obj) {
        // Branches are tested in kind order. The final else takes every remaining kind, mirroring
        // the default of createQuery.
        int i = this.entityKind;
        if (i == 0) {
            AudioPackageEntity audioPackageEntity = (AudioPackageEntity) obj;
            // `_id` is filled from getFormatId, and the same value is bound again at slot 6. With
            // a format id of 42 the statement sets `_id` to 42 where `_id` is 42, so the key is
            // rewritten with itself.
            statement.bindLong(1, audioPackageEntity.getFormatId());
            statement.bindLong(2, audioPackageEntity.getProductId());
            statement.bindLong(3, audioPackageEntity.getDuration());
            // A preview package binds 1; otherwise 0.
            statement.bindLong(4, audioPackageEntity.isPreview() ? 1 : 0);
            OffsetDateTime slicedAt = audioPackageEntity.getSlicedAt();
            // The dao is cast to AudioPackageRepository to reach its converters. If the converter
            // returns null for the timestamp, SLICED_AT gets NULL.
            String fromOffsetDateTime = ((AudioPackageRepository) ((BaseDao) this.dao)).getConverters().fromOffsetDateTime(slicedAt);
            if (fromOffsetDateTime == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, fromOffsetDateTime);
            }
            statement.bindLong(6, audioPackageEntity.getFormatId());
        } else if (i == 1) {
            BookReadingEntity bookReadingEntity = (BookReadingEntity) obj;
            // Slots 1 and 2 hold the composite key, which is repeated in slots 9 and 10 for WHERE.
            statement.bindLong(1, bookReadingEntity.getFormatId());
            statement.bindLong(2, bookReadingEntity.getProfileId());
            Integer elapsedTime = bookReadingEntity.getElapsedTime();
            // Elapsed time and page number are optional. A null Integer binds NULL rather than
            // zero, so an unknown position stays distinct from position 0.
            if (elapsedTime == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, elapsedTime.intValue());
            }
            Integer pageNumber = bookReadingEntity.getPageNumber();
            if (pageNumber == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, pageNumber.intValue());
            }
            String cfiLink = bookReadingEntity.getCfiLink();
            if (cfiLink == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, cfiLink);
            }
            String idRef = bookReadingEntity.getIdRef();
            if (idRef == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, idRef);
            }
            // Progress is a primitive floating value and is bound directly, with no null branch.
            statement.bindDouble(7, bookReadingEntity.getProgress());
            // The converter object here comes from the dao's converters holder through getValue,
            // not getConverters. The reached-at instant becomes a Long, or NULL when the converter
            // returns null.
            Long fromInstant = ((NextoryTypeConverters) ((BookReadingDao) this.dao).converters.getValue()).fromInstant(bookReadingEntity.getReachedAt());
            if (fromInstant == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, fromInstant.longValue());
            }
            statement.bindLong(9, bookReadingEntity.getFormatId());
            statement.bindLong(10, bookReadingEntity.getProfileId());
        } else if (i == 2) {
            BookSettingsEntity bookSettingsEntity = (BookSettingsEntity) obj;
            // The same id fills slot 1 and the WHERE slot 8.
            statement.bindLong(1, bookSettingsEntity.id);
            statement.bindDouble(2, bookSettingsEntity.audioSpeed);
            statement.bindText(3, bookSettingsEntity.fontSelection);
            statement.bindLong(4, (long) bookSettingsEntity.fontSize);
            statement.bindLong(5, bookSettingsEntity.lockZoom ? 1 : 0);
            // Padding and theme are turned into text by the converters of the dao cast to
            // BookSettingsDao2. The results go straight to bindText with no null branch.
            statement.bindText(6, ((BookSettingsDao2) ((BaseDao) this.dao)).getConverters().fromPadding(bookSettingsEntity.padding));
            statement.bindText(7, ((BookSettingsDao2) ((BaseDao) this.dao)).getConverters().fromTheme(bookSettingsEntity.theme));
            statement.bindLong(8, bookSettingsEntity.id);
        } else if (i == 3) {
            CategoryEntity categoryEntity = (CategoryEntity) obj;
            // Slots 16 to 19 later repeat id, profile id, level and teenage flag, so 19 values are
            // bound in all.
            statement.bindLong(1, categoryEntity.getId());
            statement.bindLong(2, categoryEntity.getProfileId());
            statement.bindText(3, categoryEntity.getTitle());
            Integer parentId = categoryEntity.getParentId();
            // A null parentId binds NULL in PARENT_ID.
            if (parentId == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, parentId.intValue());
            }
            statement.bindText(5, categoryEntity.getSmallImage());
            statement.bindText(6, categoryEntity.getLargeImage());
            String backgroundColor = categoryEntity.getBackgroundColor();
            if (backgroundColor == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, backgroundColor);
            }
            statement.bindText(8, categoryEntity.getContentType());
            // Flags become 1 or 0, and products count and level are widened from int to long.
            statement.bindLong(9, categoryEntity.getShowFilter() ? 1 : 0);
            statement.bindLong(10, (long) categoryEntity.getProductsCount());
            statement.bindLong(11, (long) categoryEntity.getLevel());
            List<SortField.Key> sortKeys = categoryEntity.getSortKeys();
            // The converter is called only for a non-null list. A null list skips it and binds
            // NULL in SORT_KEYS.
            String fromSortKeys = sortKeys == null ? null : ((CategoryDaoHolder) ((BaseDao) this.dao)).getConverters().fromSortKeys(sortKeys);
            if (fromSortKeys == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, fromSortKeys);
            }
            SortField.Key defaultSortKey = categoryEntity.getDefaultSortKey();
            // Same pattern for the single default key: null skips conversion and binds NULL.
            String fromSortKey = defaultSortKey == null ? null : ((CategoryDaoHolder) ((BaseDao) this.dao)).getConverters().fromSortKey(defaultSortKey);
            if (fromSortKey == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, fromSortKey);
            }
            statement.bindLong(14, categoryEntity.getLastUpdateDate());
            statement.bindLong(15, categoryEntity.isTeenageCategory() ? 1 : 0);
            // These four reuse the expressions bound at slots 1, 2, 11 and 15, so the WHERE values
            // match the SET values exactly.
            statement.bindLong(16, categoryEntity.getId());
            statement.bindLong(17, categoryEntity.getProfileId());
            statement.bindLong(18, (long) categoryEntity.getLevel());
            statement.bindLong(19, categoryEntity.isTeenageCategory() ? 1 : 0);
        } else if (i == 4) {
            DownloadEntity downloadEntity = (DownloadEntity) obj;
            // FORMAT_ID and PROFILE_ID fill slots 1 and 3 for SET and are repeated at 13 and 14
            // for WHERE. PRODUCT_ID at slot 2 is not part of the key.
            statement.bindLong(1, downloadEntity.getFormatId());
            statement.bindLong(2, downloadEntity.getProductId());
            statement.bindLong(3, downloadEntity.getProfileId());
            statement.bindDouble(4, downloadEntity.getProgress());
            DownloadStatus status = downloadEntity.getStatus();
            // The status text comes from a static DownloadConverters call that takes only the
            // status.
            statement.bindText(5, DownloadConverters.fromDownloadStatus(status));
            // The dao is cast once here and reused for both instant conversions and for the
            // failure-reason encoding at slot 11.
            DownloadConverters downloadConverters = (DownloadConverters) ((BaseDao) this.dao);
            // Start time and update time each become a Long or NULL independently.
            Long fromInstant2 = downloadConverters.getConverters().fromInstant(downloadEntity.getStartTime());
            if (fromInstant2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, fromInstant2.longValue());
            }
            Long fromInstant3 = downloadConverters.getConverters().fromInstant(downloadEntity.getUpdateTime());
            if (fromInstant3 == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, fromInstant3.longValue());
            }
            statement.bindText(8, downloadEntity.getDirectory());
            Integer notificationId = downloadEntity.getNotificationId();
            // A missing notification id binds NULL.
            if (notificationId == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, notificationId.intValue());
            }
            statement.bindLong(10, downloadEntity.getSize());
            // The failure reason is encoded by a static helper that receives the cast dao as its
            // first argument.
            statement.bindText(11, DownloadConverters.fromFailureReason(downloadConverters, downloadEntity.getFailureReason()));
            statement.bindLong(12, downloadEntity.getIgnoreRequirements() ? 1 : 0);
            statement.bindLong(13, downloadEntity.getFormatId());
            statement.bindLong(14, downloadEntity.getProfileId());
        } else if (i == 5) {
            FormatEntity formatEntity = (FormatEntity) obj;
            statement.bindLong(1, formatEntity.id);
            // Format type here and format state at slot 11 are encoded by static ItemsRepository
            // helpers that are given the cast dao.
            statement.bindText(2, ItemsRepository.typeToString((ItemsRepository) ((BaseDao) this.dao), formatEntity.type));
            statement.bindText(3, formatEntity.imageUrl);
            // The publication date becomes text, or NULL when the converter yields null.
            String fromLocalDate = ((ItemsRepository) ((BaseDao) this.dao)).getConverters().fromLocalDate(formatEntity.publicationDate);
            if (fromLocalDate == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, fromLocalDate);
            }
            // publisherId is widened from int to long.
            statement.bindLong(5, (long) formatEntity.publisherId);
            statement.bindDouble(6, formatEntity.coverRatio);
            String coverColor = formatEntity.coverColor;
            if (coverColor == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, coverColor);
            }
            statement.bindLong(8, formatEntity.duration);
            statement.bindLong(9, formatEntity.pages);
            statement.bindLong(10, formatEntity.productId);
            statement.bindText(11, ItemsRepository.stateToString((ItemsRepository) ((BaseDao) this.dao), formatEntity.state));
            statement.bindLong(12, formatEntity.isFree ? 1 : 0);
            statement.bindLong(13, formatEntity.isPurchased ? 1 : 0);
            statement.bindLong(14, formatEntity.isTimeLimited ? 1 : 0);
            Double publisherPrice = formatEntity.publisherPrice;
            // Both prices are optional Doubles, and each binds NULL on its own. A known total
            // price can therefore sit beside an unknown per-page price.
            if (publisherPrice == null) {
                statement.bindNull(15);
            } else {
                statement.bindDouble(15, publisherPrice.doubleValue());
            }
            Double publisherPricePerPage = formatEntity.publisherPricePerPage;
            if (publisherPricePerPage == null) {
                statement.bindNull(16);
            } else {
                statement.bindDouble(16, publisherPricePerPage.doubleValue());
            }
            statement.bindLong(17, formatEntity.isPreviewEnabled ? 1 : 0);
            statement.bindLong(18, formatEntity.readAndListen ? 1 : 0);
            // The WHERE id repeats slot 1, for 19 bindings in all.
            statement.bindLong(19, formatEntity.id);
        } else if (i == 6) {
            LastActiveProfileEntity lastActiveProfileEntity = (LastActiveProfileEntity) obj;
            // profileId is the `_id` key, bound at slot 1 and again at slot 4.
            statement.bindLong(1, lastActiveProfileEntity.profileId);
            // The filter is encoded by a static LastActiveProfileWriter helper that receives the
            // cast dao.
            statement.bindText(2, LastActiveProfileWriter.encodeFilter((LastActiveProfileWriter) ((BaseDao) this.dao), lastActiveProfileEntity.filter));
            statement.bindLong(3, lastActiveProfileEntity.isKidsProfile ? 1 : 0);
            statement.bindLong(4, lastActiveProfileEntity.profileId);
        } else if (i == 7) {
            LibraryFilterEntity libraryFilterEntity = (LibraryFilterEntity) obj;
            // This table has a text key: `_id` is bound with bindText at slot 1 and again at slot
            // 6.
            statement.bindText(1, libraryFilterEntity.id);
            statement.bindText(2, libraryFilterEntity.listId);
            statement.bindText(3, libraryFilterEntity.name);
            statement.bindText(4, libraryFilterEntity.displayName);
            // The filter type is encoded by a static LibraryFilterReader helper that receives the
            // cast dao.
            statement.bindText(5, LibraryFilterReader.encodeType((LibraryFilterReader) ((BaseDao) this.dao), libraryFilterEntity.type));
            statement.bindText(6, libraryFilterEntity.id);
        } else if (i == 8) {
            LibraryListEntity libraryListEntity = (LibraryListEntity) obj;
            // Text key again, repeated at slot 16. position and bookCount are ints widened to
            // long.
            statement.bindText(1, libraryListEntity.id);
            statement.bindLong(2, (long) libraryListEntity.position);
            statement.bindText(3, libraryListEntity.name);
            statement.bindLong(4, libraryListEntity.profileId);
            statement.bindLong(5, libraryListEntity.isAvailableOffline ? 1 : 0);
            statement.bindLong(6, libraryListEntity.editable ? 1 : 0);
            statement.bindLong(7, libraryListEntity.deletable ? 1 : 0);
            statement.bindLong(8, libraryListEntity.isContentFrozen ? 1 : 0);
            // The list type becomes text, or NULL when the converter returns null.
            String fromLibraryListType = ((LibraryListDaoHolder) ((BaseDao) this.dao)).getConverters().fromLibraryListType(libraryListEntity.type);
            if (fromLibraryListType == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, fromLibraryListType);
            }
            statement.bindLong(10, (long) libraryListEntity.bookCount);
            // Created date and last-edition date are converted separately, so either can be NULL
            // without affecting the other.
            Long fromInstant4 = ((LibraryListDaoHolder) ((BaseDao) this.dao)).getConverters().fromInstant(libraryListEntity.createdDate);
            if (fromInstant4 == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, fromInstant4.longValue());
            }
            // The cover image list is turned into one text value by fromStringList and bound with
            // no null branch.
            statement.bindText(12, ((LibraryListDaoHolder) ((BaseDao) this.dao)).getConverters().fromStringList(libraryListEntity.coverImages));
            Long fromInstant5 = ((LibraryListDaoHolder) ((BaseDao) this.dao)).getConverters().fromInstant(libraryListEntity.lastEditionDate);
            if (fromInstant5 == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, fromInstant5.longValue());
            }
            Integer seriesId = libraryListEntity.seriesId;
            // Series id and series title are optional and bind NULL when absent.
            if (seriesId == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, seriesId.intValue());
            }
            String seriesTitle = libraryListEntity.seriesTitle;
            if (seriesTitle == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, seriesTitle);
            }
            statement.bindText(16, libraryListEntity.id);
        } else if (i == 9) {
            MarketsEntity marketsEntity = (MarketsEntity) obj;
            // The market id is the key, bound at slots 1 and 8.
            statement.bindLong(1, marketsEntity.id);
            statement.bindText(2, marketsEntity.domain);
            statement.bindText(3, marketsEntity.currency);
            statement.bindText(4, marketsEntity.marketName);
            statement.bindText(5, marketsEntity.countryCode);
            // Both language lists go through fromStringList on the dao cast to
            // LibraryFilterDaoHolder, each becoming one text column.
            statement.bindText(6, ((LibraryFilterDaoHolder) ((BaseDao) this.dao)).getConverters().fromStringList(marketsEntity.primaryLanguage));
            statement.bindText(7, ((LibraryFilterDaoHolder) ((BaseDao) this.dao)).getConverters().fromStringList(marketsEntity.allowedLanguage));
            statement.bindLong(8, marketsEntity.id);
        } else if (i == 10) {
            PackageEntity packageEntity = (PackageEntity) obj;
            // As in the audio package branch, `_id` is filled from getFormatId and repeated at
            // slot 8.
            statement.bindLong(1, packageEntity.getFormatId());
            statement.bindLong(2, packageEntity.getProductId());
            statement.bindText(3, packageEntity.getCryptKey());
            statement.bindText(4, packageEntity.getCryptIv());
            Long tocId = packageEntity.getTocId();
            // The table-of-contents id is an optional Long; null binds NULL.
            if (tocId == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, tocId.longValue());
            }
            OffsetDateTime slicedAt2 = packageEntity.getSlicedAt();
            // The sliced-at timestamp is converted by the dao cast to PackageRelationLoader. A
            // null result binds NULL.
            String fromOffsetDateTime2 = ((PackageRelationLoader) ((BaseDao) this.dao)).getConverters().fromOffsetDateTime(slicedAt2);
            if (fromOffsetDateTime2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, fromOffsetDateTime2);
            }
            Integer pages2 = packageEntity.getPages();
            // The page count is optional and binds NULL when absent.
            if (pages2 == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, pages2.intValue());
            }
            statement.bindLong(8, packageEntity.getFormatId());
        } else if (i == 11) {
            ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity) obj;
            // The category id is the key, bound at slots 1 and 6.
            statement.bindLong(1, productCategoryEntity.getId());
            statement.bindText(2, productCategoryEntity.getTitle());
            statement.bindLong(3, productCategoryEntity.getShowFilter() ? 1 : 0);
            // Sort keys go through the converters holder of the dao cast to ProductDaoHolder, read
            // with getValue.
            statement.bindText(4, ((NextoryTypeConverters) ((ProductDaoHolder) ((BaseDao) this.dao)).converters.getValue()).fromSortKeys(productCategoryEntity.getSortKeys()));
            SortField.Key defaultSortKey2 = productCategoryEntity.getDefaultSortKey();
            // A null default key skips conversion and binds NULL.
            String fromSortKey2 = defaultSortKey2 == null ? null : ((NextoryTypeConverters) ((ProductDaoHolder) ((BaseDao) this.dao)).converters.getValue()).fromSortKey(defaultSortKey2);
            if (fromSortKey2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, fromSortKey2);
            }
            statement.bindLong(6, productCategoryEntity.getId());
        } else if (i == 12) {
            ProductEntity productEntity = (ProductEntity) obj;
            statement.bindLong(1, productEntity.id);
            statement.bindText(2, productEntity.title);
            String productType;
            // The product type is written by its name. Only BOOK and MAGAZINE have branches. Any
            // other constant reaches default and throws NoWhenBranchMatchedException, and a null
            // type throws NullPointerException from the switch itself, so bind fails before the
            // statement runs.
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
            statement.bindText(3, productType);
            statement.bindText(4, productEntity.description);
            statement.bindText(5, productEntity.language);
            Integer volume = productEntity.volume;
            if (volume == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, volume.intValue());
            }
            // averageRating is a Float widened to double for bindDouble; a null rating binds NULL.
            // The optional integers volume, rate count and series id follow the same null rule.
            Float averageRating = productEntity.averageRating;
            if (averageRating == null) {
                statement.bindNull(7);
            } else {
                statement.bindDouble(7, averageRating.floatValue());
            }
            Integer numberOfRates = productEntity.numberOfRates;
            if (numberOfRates == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, numberOfRates.intValue());
            }
            Integer seriesId2 = productEntity.seriesId;
            if (seriesId2 == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, seriesId2.intValue());
            }
            String seriesName = productEntity.seriesName;
            if (seriesName == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, seriesName);
            }
            // The adult flag is stored as 1 or 0.
            statement.bindLong(11, productEntity.isAdultBook ? 1 : 0);
            String eSalesTicket = productEntity.eSalesTicket;
            if (eSalesTicket == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, eSalesTicket);
            }
            String shareUrl = productEntity.shareUrl;
            if (shareUrl == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, shareUrl);
            }
            // Slot 14 repeats the id for WHERE.
            statement.bindLong(14, productEntity.id);
        } else if (i == 13) {
            ProfileEntity profileEntity = (ProfileEntity) obj;
            // profileId fills `_id` at slot 1 and the WHERE at slot 26.
            statement.bindLong(1, profileEntity.profileId);
            statement.bindLong(2, profileEntity.accountId);
            statement.bindLong(3, profileEntity.customerId);
            statement.bindText(4, profileEntity.name);
            statement.bindText(5, profileEntity.surname);
            statement.bindText(6, profileEntity.biography);
            statement.bindText(7, profileEntity.loginKey);
            statement.bindText(8, profileEntity.imageUrl);
            statement.bindText(9, profileEntity.imageStatus);
            statement.bindText(10, profileEntity.color);
            statement.bindLong(11, profileEntity.colorIndex);
            statement.bindLong(12, profileEntity.isMain ? 1 : 0);
            // The filter is encoded by a static ProfileDaoImpl helper that receives the cast dao.
            statement.bindText(13, ProfileDaoImpl.encodeFilter((ProfileDaoImpl) ((BaseDao) this.dao), profileEntity.filter));
            statement.bindLong(14, profileEntity.isActive ? 1 : 0);
            // The two string filter lists and the two int preference lists are each turned into
            // one text column by the converters. None of the four has a null branch.
            statement.bindText(15, ((ProfileDaoImpl) ((BaseDao) this.dao)).getConverters().fromStringList(profileEntity.formatFilters));
            statement.bindText(16, ((ProfileDaoImpl) ((BaseDao) this.dao)).getConverters().fromStringList(profileEntity.languageFilters));
            statement.bindText(17, ((ProfileDaoImpl) ((BaseDao) this.dao)).getConverters().fromIntList(profileEntity.categoryPreferences));
            statement.bindText(18, ((ProfileDaoImpl) ((BaseDao) this.dao)).getConverters().fromIntList(profileEntity.authorPreferences));
            statement.bindLong(19, profileEntity.isMagazineEnabled ? 1 : 0);
            statement.bindLong(20, profileEntity.isOnboarded ? 1 : 0);
            // Birth year and avatar id are optional Integers, and avatar, thumbnail and token are
            // optional strings. Each binds NULL when null.
            Integer birthYear = profileEntity.birthYear;
            if (birthYear == null) {
                statement.bindNull(21);
            } else {
                statement.bindLong(21, birthYear.intValue());
            }
            Integer avatarId = profileEntity.avatarId;
            if (avatarId == null) {
                statement.bindNull(22);
            } else {
                statement.bindLong(22, avatarId.intValue());
            }
            String avatar = profileEntity.avatar;
            if (avatar == null) {
                statement.bindNull(23);
            } else {
                statement.bindText(23, avatar);
            }
            String avatarThumb = profileEntity.avatarThumb;
            if (avatarThumb == null) {
                statement.bindNull(24);
            } else {
                statement.bindText(24, avatarThumb);
            }
            String token = profileEntity.token;
            if (token == null) {
                statement.bindNull(25);
            } else {
                statement.bindText(25, token);
            }
            statement.bindLong(26, profileEntity.profileId);
        } else if (i == 14) {
            ProfileProductEntity profileProductEntity = (ProfileProductEntity) obj;
            // The profile and product pair is the key, repeated at slots 8 and 9.
            statement.bindLong(1, profileProductEntity.profileId);
            statement.bindLong(2, profileProductEntity.productId);
            statement.bindLong(3, profileProductEntity.inLibrary ? 1 : 0);
            statement.bindLong(4, profileProductEntity.isCompleted ? 1 : 0);
            statement.bindLong(5, profileProductEntity.isOnGoing ? 1 : 0);
            // The pending action is encoded by a static ProfileProductService helper that receives
            // the cast dao.
            statement.bindText(6, ProfileProductService.encodePendingAction((ProfileProductService) ((BaseDao) this.dao), profileProductEntity.pendingAction));
            String referralUrl = profileProductEntity.referralUrl;
            if (referralUrl == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, referralUrl);
            }
            statement.bindLong(8, profileProductEntity.profileId);
            statement.bindLong(9, profileProductEntity.productId);
        } else if (i == 15) {
            SearchHistoryEntryEntity searchHistoryEntryEntity = (SearchHistoryEntryEntity) obj;
            // Profile id and query text are both SET values and WHERE keys, appearing again at
            // slots 4 and 5.
            statement.bindLong(1, searchHistoryEntryEntity.getProfileId());
            statement.bindText(2, searchHistoryEntryEntity.getQuery());
            // The searched-at instant becomes a Long, or NULL when the converter returns null.
            Long fromInstant6 = ((NextoryTypeConverters) ((SearchHistoryRepository) ((BaseDao) this.dao)).converters.getValue()).fromInstant(searchHistoryEntryEntity.getSearchedAt());
            if (fromInstant6 == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, fromInstant6.longValue());
            }
            statement.bindLong(4, searchHistoryEntryEntity.getProfileId());
            statement.bindText(5, searchHistoryEntryEntity.getQuery());
        } else if (i == 16) {
            TimeLimitInfoEntity timeLimitInfoEntity = (TimeLimitInfoEntity) obj;
            // The int id is widened to long. It is bound again at slot 22.
            statement.bindLong(1, (long) timeLimitInfoEntity.id);
            // The user type is encoded by a static TimeLimitInfoDaoImpl helper that receives the
            // cast dao.
            statement.bindText(2, TimeLimitInfoDaoImpl.encodeUserType((TimeLimitInfoDaoImpl) ((BaseDao) this.dao), timeLimitInfoEntity.userType));
            statement.bindLong(3, timeLimitInfoEntity.hasTimeLimit ? 1 : 0);
            // The remaining, allowed and consumed second counters are bound as longs with no null
            // branch.
            statement.bindLong(4, timeLimitInfoEntity.totalRemainingSecs);
            statement.bindLong(5, timeLimitInfoEntity.totalAllowedSecs);
            statement.bindLong(6, timeLimitInfoEntity.totalConsumedSecs);
            String label = timeLimitInfoEntity.label;
            if (label == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, label);
            }
            // lastUpdated becomes text, or NULL when the converter returns null.
            String fromLocalDateTime = ((TimeLimitInfoDaoImpl) ((BaseDao) this.dao)).getConverters().fromLocalDateTime(timeLimitInfoEntity.lastUpdated);
            if (fromLocalDateTime == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, fromLocalDateTime);
            }
            statement.bindLong(9, timeLimitInfoEntity.allowReading ? 1 : 0);
            statement.bindLong(10, (long) timeLimitInfoEntity.totalConsumptionSeconds);
            statement.bindLong(11, timeLimitInfoEntity.freeTrial ? 1 : 0);
            statement.bindLong(12, timeLimitInfoEntity.lastSyncDate);
            SubscriptionInfo subscription = timeLimitInfoEntity.subscription;
            // The subscription is stored across columns 13 to 21. When it is present, each column
            // comes from its fields, and null members still bind NULL. When it is absent, the else
            // branch nulls all nine, so an update without a subscription clears any subscription
            // columns stored earlier.
            if (subscription != null) {
                statement.bindLong(13, (long) subscription.id);
                // Renewal, refill, start, stop and cancel dates are each converted to text
                // independently, so any one can be NULL.
                String fromLocalDateTime2 = ((TimeLimitInfoDaoImpl) ((BaseDao) this.dao)).getConverters().fromLocalDateTime(subscription.renewalDate);
                if (fromLocalDateTime2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, fromLocalDateTime2);
                }
                // The renewal amount is optional and binds NULL when absent.
                Double renewalAmount = subscription.renewalAmount;
                if (renewalAmount == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, renewalAmount.doubleValue());
                }
                // subscriptionName is bound as text with no null branch.
                statement.bindText(16, subscription.subscriptionName);
                String fromLocalDateTime3 = ((TimeLimitInfoDaoImpl) ((BaseDao) this.dao)).getConverters().fromLocalDateTime(subscription.refillDate);
                if (fromLocalDateTime3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, fromLocalDateTime3);
                }
                String fromLocalDateTime4 = ((TimeLimitInfoDaoImpl) ((BaseDao) this.dao)).getConverters().fromLocalDateTime(subscription.startDate);
                if (fromLocalDateTime4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, fromLocalDateTime4);
                }
                String fromLocalDateTime5 = ((TimeLimitInfoDaoImpl) ((BaseDao) this.dao)).getConverters().fromLocalDateTime(subscription.stopDate);
                if (fromLocalDateTime5 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, fromLocalDateTime5);
                }
                String fromLocalDateTime6 = ((TimeLimitInfoDaoImpl) ((BaseDao) this.dao)).getConverters().fromLocalDateTime(subscription.cancelDate);
                if (fromLocalDateTime6 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, fromLocalDateTime6);
                }
                // The period is an optional Integer widened to long.
                Integer period = subscription.period;
                if (period == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long) period.intValue());
                }
            } else {
                // Nine NULLs cover slots 13 to 21, so the SET clause empties every subscription
                // column of the row.
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
                statement.bindNull(21);
            }
            // Slot 22 is the WHERE id, matching slot 1.
            statement.bindLong(22, (long) timeLimitInfoEntity.id);
        } else {
            // Any kind other than 0 to 16 lands here and casts obj to UsageBlockEntity.
            UsageBlockEntity usageBlockEntity = (UsageBlockEntity) obj;
            // The id is bound at slot 1 and again at slot 16 for WHERE.
            statement.bindLong(1, usageBlockEntity.getId());
            statement.bindLong(2, usageBlockEntity.getFormatId());
            statement.bindLong(3, usageBlockEntity.getProfileId());
            PlayerFormat formatType = usageBlockEntity.getFormatType();
            // The format type is encoded by a static Converters helper that receives the dao, so
            // for this kind the dao must be a Converters instance.
            statement.bindText(4, Converters.encodeFormatType((Converters) ((BaseDao) this.dao), formatType));
            // The start percentage is required. End percentage, start and end duration, start and
            // end page, and player speed are optional Doubles, and each binds NULL when absent.
            statement.bindDouble(5, usageBlockEntity.getStartPercentage());
            Double endPercentage = usageBlockEntity.getEndPercentage();
            if (endPercentage == null) {
                statement.bindNull(6);
            } else {
                statement.bindDouble(6, endPercentage.doubleValue());
            }
            Double startDuration = usageBlockEntity.getStartDuration();
            if (startDuration == null) {
                statement.bindNull(7);
            } else {
                statement.bindDouble(7, startDuration.doubleValue());
            }
            Double endDuration = usageBlockEntity.getEndDuration();
            if (endDuration == null) {
                statement.bindNull(8);
            } else {
                statement.bindDouble(8, endDuration.doubleValue());
            }
            Double startPage = usageBlockEntity.getStartPage();
            if (startPage == null) {
                statement.bindNull(9);
            } else {
                statement.bindDouble(9, startPage.doubleValue());
            }
            Double endPage = usageBlockEntity.getEndPage();
            if (endPage == null) {
                statement.bindNull(10);
            } else {
                statement.bindDouble(10, endPage.doubleValue());
            }
            // The start time is a required long; the end time is optional and binds NULL when
            // absent.
            statement.bindLong(11, usageBlockEntity.getStartTime());
            Long endTime = usageBlockEntity.getEndTime();
            if (endTime == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, endTime.longValue());
            }
            Double playerSpeed = usageBlockEntity.getPlayerSpeed();
            if (playerSpeed == null) {
                statement.bindNull(13);
            } else {
                statement.bindDouble(13, playerSpeed.doubleValue());
            }
            SourceType source = usageBlockEntity.getSource();
            // A null source binds NULL. Otherwise the name DISK or STREAMING is written, and any
            // other constant throws NoWhenBranchMatchedException.
            if (source == null) {
                statement.bindNull(14);
            } else {
                String sourceName;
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
                statement.bindText(14, sourceName);
            }
            NetworkType mode = usageBlockEntity.getMode();
            // A null mode binds NULL. Otherwise the mode is encoded by the static Converters
            // helper that receives the cast dao.
            if (mode == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, Converters.encodeMode((Converters) ((BaseDao) this.dao), mode));
            }
            // Slot 16 repeats the id for WHERE.
            statement.bindLong(16, usageBlockEntity.getId());
        }
    }
}
