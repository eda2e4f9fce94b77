/*
 * Acts as a Room delete or update adapter for many entity tables, with the variant given to the
 * constructor choosing both the SQL that createQuery returns and how bind fills its placeholders.
 * Room prepares the statement from createQuery and then calls bind for each entity, so every case
 * in bind must use the same entity type, placeholder count and order as the same-numbered case in
 * createQuery. Delete variants bind only key columns; update variants bind every column and then
 * the key again for the WHERE clause.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

import com.mirarel.nextory.database.account.AccountEntity;
import com.mirarel.nextory.database.audio.AudioCryptKeyEntity;
import com.mirarel.nextory.database.audio.AudioFileEntity;
import com.mirarel.nextory.database.audio.AudioPackageEntity;
import com.mirarel.nextory.database.booksettings.BookSettingsEntity;
import com.mirarel.nextory.database.category.CategoryEntity;
import com.mirarel.nextory.database.download.DownloadEntity;
import com.mirarel.nextory.database.library.LibraryFilterEntity;
import com.mirarel.nextory.database.library.LibraryFilterOptionEntity;
import com.mirarel.nextory.database.library.LibraryListEntity;
import com.mirarel.nextory.database.library.LibraryListPageKeyEntity;
import com.mirarel.nextory.database.library.LibraryListProductPageEntity;
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity;
import com.mirarel.nextory.database.markets.MarketsEntity;
import com.mirarel.nextory.database.person.ShortAuthorEntity;
import com.mirarel.nextory.database.person.ShortNarratorEntity;
import com.mirarel.nextory.database.product.FormatEntity;
import com.mirarel.nextory.database.product.FormatReadingProgressEntity;
import com.mirarel.nextory.database.product.LastOpenedFormatEntity;
import com.mirarel.nextory.database.profile.LastActiveProfileEntity;
import androidx.sqlite.SQLiteStatement;

public final class RoomEntityDeleteUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects the entity table and the delete or update statement this adapter handles.
    public final int variant;

    public RoomEntityDeleteUpdateAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        // Variants 0 to 28 are matched explicitly; any other value, including a negative one,
        // falls to the narrator update in default, so any out-of-range variant runs that
        // statement.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ACCOUNT_ENTITY` WHERE `_id` = ?";
            case 1:
                return "DELETE FROM `AUDIO_CRYPT_KEY_ENTITY` WHERE `_id` = ?";
            case 2:
                // UPDATE OR ABORT makes a constraint violation abort only this statement, undoing
                // its own changes while earlier statements in the same transaction are kept.
                return "UPDATE OR ABORT `AUDIO_CRYPT_KEY_ENTITY` SET `_id` = ?,`AUDIO_PACKAGE_ID` = ?,`KEY` = ?,`URL` = ? WHERE `_id` = ?";
            case 3:
                // Audio files have a two-column key, so both the package id and ID_REF must match
                // for a row to be deleted.
                return "DELETE FROM `AUDIO_FILE_ENTITY` WHERE `AUDIO_PACKAGE_ID` = ? AND `ID_REF` = ?";
            case 4:
                return "UPDATE OR ABORT `AUDIO_FILE_ENTITY` SET `AUDIO_PACKAGE_ID` = ?,`ID_REF` = ?,`TITLE` = ?,`START_AT` = ?,`END_AT` = ?,`DURATION` = ?,`URL` = ?,`POSITION` = ?,`IS_DOWNLOADED` = ? WHERE `AUDIO_PACKAGE_ID` = ? AND `ID_REF` = ?";
            case 5:
                return "DELETE FROM `AUDIO_PACKAGE_ENTITY` WHERE `_id` = ?";
            case 6:
                return "DELETE FROM `AUTHOR_ENTITY` WHERE `_id` = ?";
            case 7:
                return "UPDATE OR ABORT `AUTHOR_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?";
            case 8:
                return "DELETE FROM `BOOK_SETTINGS_ENTITY` WHERE `_id` = ?";
            case 9:
                // All four columns must match, so a stored category differing in level or teenage
                // flag is left in place.
                return "DELETE FROM `CATEGORY_ENTITY` WHERE `_id` = ? AND `PROFILE_ID` = ? AND `LEVEL` = ? AND `IS_TEENAGE_CATEGORY` = ?";
            case 10:
                return "DELETE FROM `DOWNLOAD_ENTITY` WHERE `FORMAT_ID` = ? AND `PROFILE_ID` = ?";
            case 11:
                return "DELETE FROM `FORMAT_ENTITY` WHERE `_id` = ?";
            case 12:
                // The key order here is profile then format, the reverse of the download delete
                // above, and bind follows it.
                return "DELETE FROM `FORMAT_READING_PROGRESS_ENTITY` WHERE `PROFILE_ID` = ? AND `FORMAT_ID` = ?";
            case 13:
                // The key columns are set to the same values they are matched on, so only
                // PRODUCT_ID, IS_LATEST, PERCENTAGE and OJD_LINK can actually change.
                return "UPDATE OR ABORT `FORMAT_READING_PROGRESS_ENTITY` SET `PROFILE_ID` = ?,`PRODUCT_ID` = ?,`FORMAT_ID` = ?,`IS_LATEST` = ?,`PERCENTAGE` = ?,`OJD_LINK` = ? WHERE `PROFILE_ID` = ? AND `FORMAT_ID` = ?";
            case 14:
                // bind supplies the entity's profileId as the value matched against _id.
                return "DELETE FROM `LAST_ACTIVE_PROFILE_ENTITY` WHERE `_id` = ?";
            case 15:
                // Every row with the bound PROFILE_ID is deleted, whatever its FORMAT_ID.
                return "DELETE FROM `LAST_OPENED_BOOK_ENTITY` WHERE `PROFILE_ID` = ?";
            case 16:
                // Only FORMAT_ID can change here; PROFILE_ID is both set and matched with the same
                // bound value.
                return "UPDATE OR ABORT `LAST_OPENED_BOOK_ENTITY` SET `PROFILE_ID` = ?,`FORMAT_ID` = ? WHERE `PROFILE_ID` = ?";
            case 17:
                // The _id here is text, so bind uses bindText with the filter's id.
                return "DELETE FROM `LIBRARY_FILTER_ENTITY` WHERE `_id` = ?";
            case 18:
                return "DELETE FROM `LIBRARY_FILTER_OPTION_ENTITY` WHERE `_id` = ?";
            case 19:
                return "UPDATE OR ABORT `LIBRARY_FILTER_OPTION_ENTITY` SET `_id` = ?,`LIBRARY_LIST_ID` = ?,`LIBRARY_FILTER_NAME` = ?,`PARENT_FILTER_ID` = ?,`NAME` = ?,`DISPLAY_NAME` = ?,`IS_SELECTED` = ? WHERE `_id` = ?";
            case 20:
                return "DELETE FROM `LIBRARY_LIST_ENTITY` WHERE `_id` = ?";
            case 21:
                return "DELETE FROM `LIBRARY_LIST_PAGE_KEY_ENTITY` WHERE `PROFILE_ID` = ?";
            case 22:
                return "UPDATE OR ABORT `LIBRARY_LIST_PAGE_KEY_ENTITY` SET `PROFILE_ID` = ?,`PAGE_NUMBER` = ? WHERE `PROFILE_ID` = ?";
            case 23:
                return "DELETE FROM `LIBRARY_LIST_PRODUCT_PAGE_ENTITY` WHERE `LIBRARY_LIST_ID` = ? AND `PRODUCT_ID` = ?";
            case 24:
                return "UPDATE OR ABORT `LIBRARY_LIST_PRODUCT_PAGE_ENTITY` SET `LIBRARY_LIST_ID` = ?,`PRODUCT_ID` = ?,`POSITION` = ? WHERE `LIBRARY_LIST_ID` = ? AND `PRODUCT_ID` = ?";
            case 25:
                return "DELETE FROM `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY` WHERE `LIBRARY_LIST_ID` = ?";
            case 26:
                return "UPDATE OR ABORT `LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY` SET `LIBRARY_LIST_ID` = ?,`PAGE_NUMBER` = ? WHERE `LIBRARY_LIST_ID` = ?";
            case 27:
                return "DELETE FROM `MARKETS_ENTITY` WHERE `_id` = ?";
            case 28:
                return "DELETE FROM `NARRATOR_ENTITY` WHERE `_id` = ?";
            default:
                return "UPDATE OR ABORT `NARRATOR_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        // Indexes start at 1 and follow the order of the ? marks in createQuery for the same
        // variant; passing an entity of another class throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                AccountEntity accountEntity = (AccountEntity) obj;
                sQLiteStatement.bindLong(1, accountEntity.id);
                return;
            case 1:
                AudioCryptKeyEntity audioCryptKeyEntity = (AudioCryptKeyEntity) obj;
                // Deletes need only the key, so the other audio key columns are not bound.
                sQLiteStatement.bindLong(1, audioCryptKeyEntity.getId());
                return;
            case 2:
                AudioCryptKeyEntity audioCryptKeyEntity2 = (AudioCryptKeyEntity) obj;
                sQLiteStatement.bindLong(1, audioCryptKeyEntity2.getId());
                sQLiteStatement.bindLong(2, audioCryptKeyEntity2.getAudioPackageId());
                sQLiteStatement.bindText(3, audioCryptKeyEntity2.getKey());
                sQLiteStatement.bindText(4, audioCryptKeyEntity2.getUrl());
                // Index 5 repeats the id for the WHERE clause, so the update targets the row whose
                // _id equals the entity's current id and never moves it to a new id.
                sQLiteStatement.bindLong(5, audioCryptKeyEntity2.getId());
                return;
            case 3:
                AudioFileEntity audioFileEntity = (AudioFileEntity) obj;
                sQLiteStatement.bindLong(1, audioFileEntity.getAudioPackageId());
                sQLiteStatement.bindText(2, audioFileEntity.getIdRef());
                return;
            case 4:
                AudioFileEntity audioFileEntity2 = (AudioFileEntity) obj;
                sQLiteStatement.bindLong(1, audioFileEntity2.getAudioPackageId());
                sQLiteStatement.bindText(2, audioFileEntity2.getIdRef());
                sQLiteStatement.bindText(3, audioFileEntity2.getTitle());
                sQLiteStatement.bindLong(4, audioFileEntity2.getStartAt());
                sQLiteStatement.bindLong(5, audioFileEntity2.getEndAt());
                sQLiteStatement.bindLong(6, audioFileEntity2.getDuration());
                sQLiteStatement.bindText(7, audioFileEntity2.getUrl());
                sQLiteStatement.bindLong(8, audioFileEntity2.getPosition());
                // Booleans are stored as 1 or 0: isDownloaded() ^ true is true only when the file
                // is not downloaded, giving 0, and a downloaded file gives 1.
                sQLiteStatement.bindLong(9, audioFileEntity2.isDownloaded() ^ true ? 0 : 1);
                // Indexes 10 and 11 repeat the key for WHERE; an entity whose key differs from
                // every stored row matches nothing and changes no row.
                sQLiteStatement.bindLong(10, audioFileEntity2.getAudioPackageId());
                sQLiteStatement.bindText(11, audioFileEntity2.getIdRef());
                return;
            case 5:
                AudioPackageEntity audioPackageEntity = (AudioPackageEntity) obj;
                // The format id fills the _id placeholder of the package delete.
                sQLiteStatement.bindLong(1, audioPackageEntity.getFormatId());
                return;
            case 6:
                ShortAuthorEntity shortAuthorEntity = (ShortAuthorEntity) obj;
                sQLiteStatement.bindLong(1, shortAuthorEntity.id);
                return;
            case 7:
                ShortAuthorEntity shortAuthorEntity2 = (ShortAuthorEntity) obj;
                // The id is read once and bound to both the SET and the WHERE placeholder.
                long j = shortAuthorEntity2.id;
                sQLiteStatement.bindLong(1, j);
                sQLiteStatement.bindText(2, shortAuthorEntity2.name);
                sQLiteStatement.bindLong(3, j);
                return;
            case 8:
                BookSettingsEntity bookSettingsEntity = (BookSettingsEntity) obj;
                sQLiteStatement.bindLong(1, bookSettingsEntity.id);
                return;
            case 9:
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                sQLiteStatement.bindLong(1, categoryEntity.getId());
                sQLiteStatement.bindLong(2, categoryEntity.getProfileId());
                sQLiteStatement.bindLong(3, categoryEntity.getLevel());
                // Same 1 or 0 encoding as the downloaded flag; true binds 1, false binds 0.
                sQLiteStatement.bindLong(4, categoryEntity.isTeenageCategory() ^ true ? 0 : 1);
                return;
            case 10:
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                sQLiteStatement.bindLong(1, downloadEntity.getFormatId());
                sQLiteStatement.bindLong(2, downloadEntity.getProfileId());
                return;
            case 11:
                FormatEntity formatEntity = (FormatEntity) obj;
                sQLiteStatement.bindLong(1, formatEntity.id);
                return;
            case 12:
                FormatReadingProgressEntity formatReadingProgressEntity = (FormatReadingProgressEntity) obj;
                sQLiteStatement.bindLong(1, formatReadingProgressEntity.profileId);
                sQLiteStatement.bindLong(2, formatReadingProgressEntity.formatId);
                return;
            case 13:
                FormatReadingProgressEntity formatReadingProgressEntity2 = (FormatReadingProgressEntity) obj;
                long j2 = formatReadingProgressEntity2.profileId;
                sQLiteStatement.bindLong(1, j2);
                sQLiteStatement.bindLong(2, formatReadingProgressEntity2.productId);
                long j3 = formatReadingProgressEntity2.formatId;
                sQLiteStatement.bindLong(3, j3);
                sQLiteStatement.bindLong(4, formatReadingProgressEntity2.isLatest ^ true ? 0 : 1);
                Double d = formatReadingProgressEntity2.percentage;
                // A null percentage becomes SQL NULL; otherwise the Double is unboxed into
                // bindDouble.
                if (d == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindDouble(5, d);
                }
                String str = formatReadingProgressEntity2.ojdLink;
                // A null OJD link is stored as SQL NULL rather than as text.
                if (str == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, str);
                }
                // Indexes 7 and 8 reuse the profile and format ids read above for the WHERE
                // clause, in the same order as the key columns in the query.
                sQLiteStatement.bindLong(7, j2);
                sQLiteStatement.bindLong(8, j3);
                return;
            case 14:
                LastActiveProfileEntity lastActiveProfileEntity = (LastActiveProfileEntity) obj;
                // The profile id is the value compared with _id in the delete.
                sQLiteStatement.bindLong(1, lastActiveProfileEntity.profileId);
                return;
            case 15:
                LastOpenedFormatEntity lastOpenedFormatEntity = (LastOpenedFormatEntity) obj;
                sQLiteStatement.bindLong(1, lastOpenedFormatEntity.getProfileId());
                return;
            case 16:
                LastOpenedFormatEntity lastOpenedFormatEntity2 = (LastOpenedFormatEntity) obj;
                sQLiteStatement.bindLong(1, lastOpenedFormatEntity2.getProfileId());
                sQLiteStatement.bindLong(2, lastOpenedFormatEntity2.getFormatId());
                sQLiteStatement.bindLong(3, lastOpenedFormatEntity2.getProfileId());
                return;
            case 17:
                LibraryFilterEntity libraryFilterEntity = (LibraryFilterEntity) obj;
                // Library filter rows use a text key, so it is bound with bindText.
                sQLiteStatement.bindText(1, libraryFilterEntity.id);
                return;
            case 18:
                LibraryFilterOptionEntity libraryFilterOptionEntity = (LibraryFilterOptionEntity) obj;
                sQLiteStatement.bindText(1, libraryFilterOptionEntity.id);
                return;
            case 19:
                LibraryFilterOptionEntity libraryFilterOptionEntity2 = (LibraryFilterOptionEntity) obj;
                String str2 = libraryFilterOptionEntity2.id;
                sQLiteStatement.bindText(1, str2);
                sQLiteStatement.bindText(2, libraryFilterOptionEntity2.listId);
                sQLiteStatement.bindText(3, libraryFilterOptionEntity2.filterName);
                sQLiteStatement.bindText(4, libraryFilterOptionEntity2.parentFilterId);
                sQLiteStatement.bindText(5, libraryFilterOptionEntity2.name);
                sQLiteStatement.bindText(6, libraryFilterOptionEntity2.displayName);
                Boolean bool = libraryFilterOptionEntity2.isSelected;
                // The nullable Boolean maps to three states: null gives SQL NULL, true gives 1 and
                // false gives 0.
                Integer valueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (valueOf == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindLong(7, valueOf.intValue());
                }
                // Index 8 repeats the id bound at 1 for the WHERE clause.
                sQLiteStatement.bindText(8, str2);
                return;
            case 20:
                LibraryListEntity libraryListEntity = (LibraryListEntity) obj;
                sQLiteStatement.bindText(1, libraryListEntity.id);
                return;
            case 21:
                LibraryListPageKeyEntity libraryListPageKeyEntity = (LibraryListPageKeyEntity) obj;
                sQLiteStatement.bindLong(1, libraryListPageKeyEntity.getProfileId());
                return;
            case 22:
                LibraryListPageKeyEntity libraryListPageKeyEntity2 = (LibraryListPageKeyEntity) obj;
                // The profile id fills both the SET and WHERE placeholders, so only PAGE_NUMBER
                // changes.
                sQLiteStatement.bindLong(1, libraryListPageKeyEntity2.getProfileId());
                sQLiteStatement.bindLong(2, libraryListPageKeyEntity2.getPageNumber());
                sQLiteStatement.bindLong(3, libraryListPageKeyEntity2.getProfileId());
                return;
            case 23:
                LibraryListProductPageEntity libraryListProductPageEntity = (LibraryListProductPageEntity) obj;
                // The key mixes a text list id and a numeric product id, bound in that order to
                // match the delete.
                sQLiteStatement.bindText(1, libraryListProductPageEntity.libraryListId);
                sQLiteStatement.bindLong(2, libraryListProductPageEntity.productId);
                return;
            case 24:
                LibraryListProductPageEntity libraryListProductPageEntity2 = (LibraryListProductPageEntity) obj;
                String str3 = libraryListProductPageEntity2.libraryListId;
                sQLiteStatement.bindText(1, str3);
                long j4 = libraryListProductPageEntity2.productId;
                sQLiteStatement.bindLong(2, j4);
                // Position is the only column this update can change; both key parts are set and
                // matched with the same values.
                sQLiteStatement.bindLong(3, libraryListProductPageEntity2.position);
                sQLiteStatement.bindText(4, str3);
                sQLiteStatement.bindLong(5, j4);
                return;
            case 25:
                LibraryListProductPageKeyEntity libraryListProductPageKeyEntity = (LibraryListProductPageKeyEntity) obj;
                sQLiteStatement.bindText(1, libraryListProductPageKeyEntity.libraryListId);
                return;
            case 26:
                LibraryListProductPageKeyEntity libraryListProductPageKeyEntity2 = (LibraryListProductPageKeyEntity) obj;
                String str4 = libraryListProductPageKeyEntity2.libraryListId;
                // The list id fills both the SET and WHERE placeholders, so only the page number
                // changes.
                sQLiteStatement.bindText(1, str4);
                sQLiteStatement.bindLong(2, libraryListProductPageKeyEntity2.pageNumber);
                sQLiteStatement.bindText(3, str4);
                return;
            case 27:
                MarketsEntity marketsEntity = (MarketsEntity) obj;
                sQLiteStatement.bindLong(1, marketsEntity.id);
                return;
            case 28:
                ShortNarratorEntity shortNarratorEntity = (ShortNarratorEntity) obj;
                sQLiteStatement.bindLong(1, shortNarratorEntity.id);
                return;
            default:
                // Default pairs with the narrator update in createQuery, so any unlisted variant
                // expects a ShortNarratorEntity here.
                ShortNarratorEntity shortNarratorEntity2 = (ShortNarratorEntity) obj;
                long j5 = shortNarratorEntity2.id;
                sQLiteStatement.bindLong(1, j5);
                sQLiteStatement.bindText(2, shortNarratorEntity2.name);
                // The id is bound at 1 and again at 3, so the row is matched on the id it keeps.
                sQLiteStatement.bindLong(3, j5);
                return;
        }
    }
}
