/*
 * Serves twenty-seven Room insert statements over twenty-four tables from one adapter class,
 * choosing the statement by a variant number fixed in the constructor. createQuery returns the
 * INSERT text for that variant, and bind fills its placeholders from an entity cast to the
 * matching class. The two switches must stay in step: the same case number in both must name the
 * same table and list the same columns in the same order. Cases 0 to 25 are listed, and any other
 * variant, including negatives, falls to the default table-of-contents insert. Three statements
 * replace conflicting rows; the rest ignore them.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.mirarel.nextory.database.analytics.ProductImpressionEntity;
import com.mirarel.nextory.database.audio.AudioCryptKeyEntity;
import com.mirarel.nextory.database.audio.AudioFileEntity;
import com.mirarel.nextory.database.epub.SmilEntity;
import com.mirarel.nextory.database.epub.SpineEntity;
import com.mirarel.nextory.database.epub.TocElementEntity;
import com.mirarel.nextory.database.library.LibraryFilterOptionEntity;
import com.mirarel.nextory.database.library.LibraryListPageKeyEntity;
import com.mirarel.nextory.database.library.LibraryListProductPageEntity;
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity;
import com.mirarel.nextory.database.person.ShortAuthorEntity;
import com.mirarel.nextory.database.person.ShortNarratorEntity;
import com.mirarel.nextory.database.person.ShortPublisherEntity;
import com.mirarel.nextory.database.product.FormatReadingProgressEntity;
import com.mirarel.nextory.database.product.LastOpenedFormatEntity;
import com.mirarel.nextory.database.product.ProductAuthorEntity;
import com.mirarel.nextory.database.product.ProductNarratorEntity;
import com.mirarel.nextory.database.product.ProductPageEntity;
import com.mirarel.nextory.database.product.ProductPageKeyEntity;
import com.mirarel.nextory.database.product.ProductXProductCategoryEntity;
import com.mirarel.nextory.database.product.SleepTimerActivatedEntity;
import com.mirarel.nextory.database.readingdiary.ReadingTimeEntity;
import com.mirarel.nextory.database.search.results.SearchResultsPageEntity;
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity;

/**
 * Holds no state besides variant, so one instance can serve repeated inserts of its single entity
 * type.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {

    /**
     * Selects both the SQL text and the binding code; being final, an adapter never switches table
     * after construction.
     */
    public final int variant;

    /**
     * No range check is made here, so a variant outside 0 to 25 is accepted and behaves as the
     * default case in both switches.
     */
    public MultiEntityInsertAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Each string is a constant, and its column order is the parameter order bind uses, so
        // reordering columns here needs the same reordering of indices in bind.
        switch (variant) {
            // nullif(?, 0) turns a bound id of 0 into NULL, so an id of 0 is written as NULL
            // rather than 0; any other id is written as given.
            case 0: return "INSERT OR IGNORE INTO `AUDIO_CRYPT_KEY_ENTITY` (`_id`,`AUDIO_PACKAGE_ID`,`KEY`,`URL`) VALUES (nullif(?, 0),?,?,?)";
            // OR IGNORE means a row that breaks a unique or key constraint is dropped without an
            // error and the stored row is kept unchanged.
            case 1: return "INSERT OR IGNORE INTO `AUDIO_FILE_ENTITY` (`AUDIO_PACKAGE_ID`,`ID_REF`,`TITLE`,`START_AT`,`END_AT`,`DURATION`,`URL`,`POSITION`,`IS_DOWNLOADED`) VALUES (?,?,?,?,?,?,?,?,?)";
            // Authors, narrators (case 10) and publishers (case 18) share this id and name shape,
            // and unlike cases 0 and default their id has no nullif, so an id of 0 is stored as 0.
            case 2: return "INSERT OR IGNORE INTO `AUTHOR_ENTITY` (`_id`,`NAME`) VALUES (?,?)";
            // PERCENTAGE and OJD_LINK are the nullable columns of this row; bind writes NULL for
            // either when the entity field is null.
            case 3: return "INSERT OR IGNORE INTO `FORMAT_READING_PROGRESS_ENTITY` (`PROFILE_ID`,`PRODUCT_ID`,`FORMAT_ID`,`IS_LATEST`,`PERCENTAGE`,`OJD_LINK`) VALUES (?,?,?,?,?,?)";
            case 4: return "INSERT OR IGNORE INTO `LAST_OPENED_BOOK_ENTITY` (`PROFILE_ID`,`FORMAT_ID`) VALUES (?,?)";
            // The _id here is text and is bound with bindText, so it is stored exactly as given
            // and no nullif applies.
            case 5: return "INSERT OR IGNORE INTO `LIBRARY_FILTER_OPTION_ENTITY` (`_id`,`LIBRARY_LIST_ID`,`LIBRARY_FILTER_NAME`,`PARENT_FILTER_ID`,`NAME`,`DISPLAY_NAME`,`IS_SELECTED`) VALUES (?,?,?,?,?,?,?)";
            case 6: return "INSERT OR IGNORE INTO `LIBRARY_LIST_PAGE_KEY_ENTITY` (`PROFILE_ID`,`PAGE_NUMBER`) VALUES (?,?)";
            // Cases 7 and 8 write the same table and columns with identical binding; only the
            // conflict policy differs, so use 7 to keep an existing row and 8 to overwrite it.
            case 7: return "INSERT OR IGNORE INTO `LIBRARY_LIST_PRODUCT_PAGE_ENTITY` (`LIBRARY_LIST_ID`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?)";
            // OR REPLACE deletes any stored row that conflicts on a unique or primary key and then
            // inserts the new one, so the incoming values win.
            case 8: return "INSERT OR REPLACE INTO `LIBRARY_LIST_PRODUCT_PAGE_ENTITY` (`LIBRARY_LIST_ID`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?)";
            case 9: return "INSERT OR IGNORE INTO `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY` (`LIBRARY_LIST_ID`,`PAGE_NUMBER`) VALUES (?,?)";
            case 10: return "INSERT OR IGNORE INTO `NARRATOR_ENTITY` (`_id`,`NAME`) VALUES (?,?)";
            case 11: return "INSERT OR IGNORE INTO `PRODUCT_AUTHOR_ENTITY` (`PRODUCT_ID`,`AUTHOR_ID`) VALUES (?,?)";
            case 12: return "INSERT OR IGNORE INTO `PRODUCT_IMPRESSION_ENTITY` (`PRODUCT_ID`,`SCREEN_NAME`,`TIMESTAMP`) VALUES (?,?,?)";
            case 13: return "INSERT OR IGNORE INTO `PRODUCT_NARRATOR_ENTITY` (`PRODUCT_ID`,`NARRATOR_ID`) VALUES (?,?)";
            // Cases 14 and 15 form the second ignore or replace pair, sharing column order and
            // binding code.
            case 14: return "INSERT OR IGNORE INTO `PRODUCT_PAGE_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?,?)";
            case 15: return "INSERT OR REPLACE INTO `PRODUCT_PAGE_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?,?)";
            // SORT and FILTERS may be NULL; bind writes NULL when the matching string field is
            // null.
            case 16: return "INSERT OR IGNORE INTO `PRODUCT_PAGE_KEY_ENTITY` (`PAGE_CONTENT_ID`,`PAGE_SOURCE_PATH`,`PAGE_NUMBER`,`SORT`,`FILTERS`) VALUES (?,?,?,?,?)";
            case 17: return "INSERT OR IGNORE INTO `PRODUCT_X_PRODUCT_CATEGORY_ENTITY` (`PRODUCT_ID`,`CATEGORY_ID`) VALUES (?,?)";
            case 18: return "INSERT OR IGNORE INTO `PUBLISHER_ENTITY` (`_id`,`NAME`) VALUES (?,?)";
            case 19: return "INSERT OR IGNORE INTO `READING_TIME_ENTITY` (`PROFILE_ID`,`MONTH`,`TOTAL_READING_SECONDS`) VALUES (?,?,?)";
            case 20: return "INSERT OR IGNORE INTO `SEARCH_RESULTS_PAGE_ENTITY` (`QUERY`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?)";
            // Third ignore or replace pair, with QUERY bound as text in the first position by both
            // cases 20 and 21.
            case 21: return "INSERT OR REPLACE INTO `SEARCH_RESULTS_PAGE_ENTITY` (`QUERY`,`PRODUCT_ID`,`POSITION`) VALUES (?,?,?)";
            case 22: return "INSERT OR IGNORE INTO `SEARCH_RESULTS_PAGE_KEY_ENTITY` (`QUERY`,`PAGE_NUMBER`,`RESULTS_COUNT`) VALUES (?,?,?)";
            case 23: return "INSERT OR IGNORE INTO `SLEEP_TIMER_ACTIVATED_ENTITY` (`PROFILE_ID`,`FORMAT_ID`,`DURATION`) VALUES (?,?,?)";
            // Fifteen placeholders, so bind must set indices 1 through 15 in exactly this column
            // order.
            case 24: return "INSERT OR IGNORE INTO `SPINE_ENTITY` (`PACKAGE_SPINE_ID`,`SPINE_ID`,`SPINE_HREF`,`SPINE_URL`,`SPINE_SIZE`,`SPINE_MIMETYPE`,`SPINE_OPF_ROOT`,`SPINE_RENDITION_LAYOUT`,`SPINE_START_PERCENT`,`SPINE_STOP_PERCENT`,`PACKAGE_ID`,`IS_DOWNLOADED`,`IS_SPINE_LINEAR`,`VIEWPORT_WIDTH`,`VIEWPORT_HEIGHT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The first column SMIL_ID is filled from SmilEntity.getId, and CLIP_DURATION from
            // getDuration, as bind shows.
            case 25: return "INSERT OR IGNORE INTO `SPINE_SMIL_ENTITY` (`SMIL_ID`,`PACKAGE_SPINE_ID`,`SPINE_ID`,`PACKAGE_ID`,`TEXT_SRC`,`AUDIO_SRC`,`CLIP_START`,`CLIP_END`,`CLIP_DURATION`) VALUES (?,?,?,?,?,?,?,?,?)";
            // Reached for every variant outside 0 to 25; like case 0, it wraps _id in nullif so an
            // id of 0 is written as NULL.
            default: return "INSERT OR IGNORE INTO `TOC_ELEMENT_ENTITY` (`_id`,`NAME`,`SRC`,`IDREF`,`PARENT_ID`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    /**
     * Fills the statement's 1-based placeholders from entity, which must be an instance of the
     * current variant's class; a mismatch throws ClassCastException at the cast before anything is
     * bound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Each case mirrors the createQuery case with the same number, and the index passed to
        // each bind call is that column's position in the INSERT column list.
        switch (variant) {
            case 0: {
                AudioCryptKeyEntity audioCryptKeyEntity = (AudioCryptKeyEntity) entity;
                // The raw id is bound here, and the nullif in the case 0 SQL turns 0 into NULL.
                statement.bindLong(1, audioCryptKeyEntity.getId());
                statement.bindLong(2, audioCryptKeyEntity.getAudioPackageId());
                statement.bindText(3, audioCryptKeyEntity.getKey());
                statement.bindText(4, audioCryptKeyEntity.getUrl());
                break;
            }
            case 1: {
                AudioFileEntity audioFileEntity = (AudioFileEntity) entity;
                statement.bindLong(1, audioFileEntity.getAudioPackageId());
                statement.bindText(2, audioFileEntity.getIdRef());
                statement.bindText(3, audioFileEntity.getTitle());
                statement.bindLong(4, audioFileEntity.getStartAt());
                statement.bindLong(5, audioFileEntity.getEndAt());
                statement.bindLong(6, audioFileEntity.getDuration());
                statement.bindText(7, audioFileEntity.getUrl());
                statement.bindLong(8, audioFileEntity.getPosition());
                // Booleans are stored as integers, true as 1 and false as 0; IS_LATEST in case 3
                // and both flags in case 24 follow the same rule.
                statement.bindLong(9, audioFileEntity.isDownloaded() ? 1 : 0);
                break;
            }
            case 2: {
                ShortAuthorEntity shortAuthorEntity = (ShortAuthorEntity) entity;
                statement.bindLong(1, shortAuthorEntity.id);
                statement.bindText(2, shortAuthorEntity.name);
                break;
            }
            case 3: {
                FormatReadingProgressEntity formatReadingProgressEntity = (FormatReadingProgressEntity) entity;
                statement.bindLong(1, formatReadingProgressEntity.profileId);
                statement.bindLong(2, formatReadingProgressEntity.productId);
                statement.bindLong(3, formatReadingProgressEntity.formatId);
                statement.bindLong(4, formatReadingProgressEntity.isLatest ? 1 : 0);
                // A nullable Double needs an explicit bindNull branch, because calling doubleValue
                // on null would throw NullPointerException.
                Double d = formatReadingProgressEntity.percentage;
                if (d == null) statement.bindNull(5); else statement.bindDouble(5, d.doubleValue());
                String str = formatReadingProgressEntity.ojdLink;
                if (str == null) statement.bindNull(6); else statement.bindText(6, str);
                break;
            }
            case 4: {
                LastOpenedFormatEntity lastOpenedFormatEntity = (LastOpenedFormatEntity) entity;
                statement.bindLong(1, lastOpenedFormatEntity.getProfileId());
                statement.bindLong(2, lastOpenedFormatEntity.getFormatId());
                break;
            }
            case 5: {
                LibraryFilterOptionEntity libraryFilterOptionEntity = (LibraryFilterOptionEntity) entity;
                statement.bindText(1, libraryFilterOptionEntity.id);
                statement.bindText(2, libraryFilterOptionEntity.listId);
                statement.bindText(3, libraryFilterOptionEntity.filterName);
                statement.bindText(4, libraryFilterOptionEntity.parentFilterId);
                statement.bindText(5, libraryFilterOptionEntity.name);
                statement.bindText(6, libraryFilterOptionEntity.displayName);
                Boolean selected = libraryFilterOptionEntity.isSelected;
                // Three-state flag: null binds NULL, true binds 1 and false binds 0, so a missing
                // value stays distinct from false.
                Integer num = selected != null ? selected.booleanValue() ? 1 : 0 : null;
                // The Integer is unboxed and widened to long for bindLong; the null branch runs
                // first, so unboxing never sees null.
                if (num == null) statement.bindNull(7); else statement.bindLong(7, num.intValue());
                break;
            }
            case 6: {
                LibraryListPageKeyEntity libraryListPageKeyEntity = (LibraryListPageKeyEntity) entity;
                statement.bindLong(1, libraryListPageKeyEntity.getProfileId());
                statement.bindLong(2, libraryListPageKeyEntity.getPageNumber());
                break;
            }
            case 7: {
                LibraryListProductPageEntity libraryListProductPageEntity = (LibraryListProductPageEntity) entity;
                statement.bindText(1, libraryListProductPageEntity.libraryListId);
                statement.bindLong(2, libraryListProductPageEntity.productId);
                statement.bindLong(3, libraryListProductPageEntity.position);
                break;
            }
            case 8: {
                // Identical to case 7; only the OR REPLACE in the matching query differs.
                LibraryListProductPageEntity libraryListProductPageEntity = (LibraryListProductPageEntity) entity;
                statement.bindText(1, libraryListProductPageEntity.libraryListId);
                statement.bindLong(2, libraryListProductPageEntity.productId);
                statement.bindLong(3, libraryListProductPageEntity.position);
                break;
            }
            case 9: {
                LibraryListProductPageKeyEntity libraryListProductPageKeyEntity = (LibraryListProductPageKeyEntity) entity;
                statement.bindText(1, libraryListProductPageKeyEntity.libraryListId);
                statement.bindLong(2, libraryListProductPageKeyEntity.pageNumber);
                break;
            }
            case 10: {
                ShortNarratorEntity shortNarratorEntity = (ShortNarratorEntity) entity;
                statement.bindLong(1, shortNarratorEntity.id);
                statement.bindText(2, shortNarratorEntity.name);
                break;
            }
            case 11: {
                ProductAuthorEntity productAuthorEntity = (ProductAuthorEntity) entity;
                statement.bindLong(1, productAuthorEntity.productId);
                statement.bindLong(2, productAuthorEntity.authorId);
                break;
            }
            case 12: {
                ProductImpressionEntity productImpressionEntity = (ProductImpressionEntity) entity;
                statement.bindLong(1, productImpressionEntity.getProductId());
                statement.bindText(2, productImpressionEntity.getScreenName());
                statement.bindLong(3, productImpressionEntity.getTimestamp());
                break;
            }
            case 13: {
                ProductNarratorEntity productNarratorEntity = (ProductNarratorEntity) entity;
                statement.bindLong(1, productNarratorEntity.productId);
                statement.bindLong(2, productNarratorEntity.narratorId);
                break;
            }
            case 14: {
                ProductPageEntity productPageEntity = (ProductPageEntity) entity;
                statement.bindLong(1, productPageEntity.pageContentId);
                statement.bindText(2, productPageEntity.pageSourcePath);
                statement.bindLong(3, productPageEntity.productId);
                statement.bindLong(4, productPageEntity.position);
                break;
            }
            case 15: {
                // Identical to case 14; only the OR REPLACE in the matching query differs.
                ProductPageEntity productPageEntity = (ProductPageEntity) entity;
                statement.bindLong(1, productPageEntity.pageContentId);
                statement.bindText(2, productPageEntity.pageSourcePath);
                statement.bindLong(3, productPageEntity.productId);
                statement.bindLong(4, productPageEntity.position);
                break;
            }
            case 16: {
                ProductPageKeyEntity productPageKeyEntity = (ProductPageKeyEntity) entity;
                statement.bindLong(1, productPageKeyEntity.pageContentId);
                statement.bindText(2, productPageKeyEntity.pageSourcePath);
                statement.bindLong(3, productPageKeyEntity.pageNumber);
                String str2 = productPageKeyEntity.sort;
                // Example: sort "title" with filters null binds 'title' at index 4 and NULL at
                // index 5.
                if (str2 == null) statement.bindNull(4); else statement.bindText(4, str2);
                String str3 = productPageKeyEntity.filters;
                if (str3 == null) statement.bindNull(5); else statement.bindText(5, str3);
                break;
            }
            case 17: {
                ProductXProductCategoryEntity productXProductCategoryEntity = (ProductXProductCategoryEntity) entity;
                statement.bindLong(1, productXProductCategoryEntity.getProductId());
                statement.bindLong(2, productXProductCategoryEntity.getCategoryId());
                break;
            }
            case 18: {
                ShortPublisherEntity shortPublisherEntity = (ShortPublisherEntity) entity;
                statement.bindLong(1, shortPublisherEntity.id);
                statement.bindText(2, shortPublisherEntity.name);
                break;
            }
            case 19: {
                ReadingTimeEntity readingTimeEntity = (ReadingTimeEntity) entity;
                statement.bindLong(1, readingTimeEntity.profileId);
                statement.bindLong(2, readingTimeEntity.month);
                statement.bindLong(3, readingTimeEntity.totalReadingSeconds);
                break;
            }
            case 20: {
                SearchResultsPageEntity searchResultsPageEntity = (SearchResultsPageEntity) entity;
                statement.bindText(1, searchResultsPageEntity.getQuery());
                statement.bindLong(2, searchResultsPageEntity.getProductId());
                statement.bindLong(3, searchResultsPageEntity.getPosition());
                break;
            }
            case 21: {
                // Identical to case 20; only the OR REPLACE in the matching query differs.
                SearchResultsPageEntity searchResultsPageEntity = (SearchResultsPageEntity) entity;
                statement.bindText(1, searchResultsPageEntity.getQuery());
                statement.bindLong(2, searchResultsPageEntity.getProductId());
                statement.bindLong(3, searchResultsPageEntity.getPosition());
                break;
            }
            case 22: {
                SearchResultsPageKeyEntity searchResultsPageKeyEntity = (SearchResultsPageKeyEntity) entity;
                statement.bindText(1, searchResultsPageKeyEntity.getQuery());
                statement.bindLong(2, searchResultsPageKeyEntity.getPageNumber());
                statement.bindLong(3, searchResultsPageKeyEntity.getResultsCount());
                break;
            }
            case 23: {
                SleepTimerActivatedEntity sleepTimerActivatedEntity = (SleepTimerActivatedEntity) entity;
                statement.bindLong(1, sleepTimerActivatedEntity.getProfileId());
                statement.bindLong(2, sleepTimerActivatedEntity.getFormatId());
                statement.bindLong(3, sleepTimerActivatedEntity.getDuration());
                break;
            }
            case 24: {
                SpineEntity spineEntity = (SpineEntity) entity;
                // Parameter 1 takes the combined package-and-spine id for PACKAGE_SPINE_ID, and
                // parameter 2 the plain spine id for SPINE_ID.
                statement.bindText(1, spineEntity.getPackageAndSpineId());
                statement.bindText(2, spineEntity.getSpineId());
                statement.bindText(3, spineEntity.getSpineHref());
                String spineUrl = spineEntity.getSpineUrl();
                // The spine URL is the only field in this case checked for null; the other text
                // fields go straight to bindText.
                if (spineUrl == null) statement.bindNull(4); else statement.bindText(4, spineUrl);
                statement.bindLong(5, spineEntity.getSpineSize());
                statement.bindText(6, spineEntity.getSpineMimetype());
                statement.bindText(7, spineEntity.getSpineOpfRoot());
                statement.bindText(8, spineEntity.getSpineRenditionLayout());
                // The start and stop percentages are bound as doubles, unlike the integer columns
                // around them.
                statement.bindDouble(9, spineEntity.getSpineStartPercent());
                statement.bindDouble(10, spineEntity.getSpineStopPercent());
                statement.bindLong(11, spineEntity.getPackageId());
                statement.bindLong(12, spineEntity.isDownloaded() ? 1 : 0);
                statement.bindLong(13, spineEntity.isSpineLinear() ? 1 : 0);
                statement.bindLong(14, spineEntity.getViewportWidth());
                statement.bindLong(15, spineEntity.getViewportHeight());
                break;
            }
            case 25: {
                SmilEntity smilEntity = (SmilEntity) entity;
                // SMIL_ID comes from getId, followed by the package-spine and spine ids as text
                // and the package id as a long.
                statement.bindText(1, smilEntity.getId());
                statement.bindText(2, smilEntity.getPackageSpineId());
                statement.bindText(3, smilEntity.getSpineId());
                statement.bindLong(4, smilEntity.getPackageId());
                statement.bindText(5, smilEntity.getTextSrc());
                statement.bindText(6, smilEntity.getAudioSrc());
                statement.bindLong(7, smilEntity.getClipStart());
                statement.bindLong(8, smilEntity.getClipEnd());
                statement.bindLong(9, smilEntity.getDuration());
                break;
            }
            default: {
                TocElementEntity tocElementEntity = (TocElementEntity) entity;
                // Bound as is, because the default query's nullif turns an id of 0 into NULL.
                statement.bindLong(1, tocElementEntity.getId());
                // Name, src and idref are each checked for null and written as NULL when missing.
                String name = tocElementEntity.getName();
                if (name == null) statement.bindNull(2); else statement.bindText(2, name);
                String src = tocElementEntity.getSrc();
                if (src == null) statement.bindNull(3); else statement.bindText(3, src);
                String idref = tocElementEntity.getIdRef();
                if (idref == null) statement.bindNull(4); else statement.bindText(4, idref);
                Long parentId = tocElementEntity.getParentId();
                // parentId is a boxed Long, so null binds NULL and any other value binds its long
                // value.
                if (parentId == null) statement.bindNull(5); else statement.bindLong(5, parentId.longValue());
                break;
            }
        }
    }
}
