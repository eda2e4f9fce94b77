/*
 * A Room adapter that bundles nineteen delete and update statements for different tables into one
 * class, chosen by the variant number given at construction. createQuery returns the SQL for that
 * variant and bind fills its placeholders from an entity, so both methods must agree on the
 * variant and on the order of placeholders. Update statements bind the new column values first,
 * then the key columns again for the WHERE clause. Any variant outside 0 to 17 takes the default
 * branch, which deletes from the theme product selection table.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

import com.mirarel.nextory.database.bookmark.BookmarkEntity;
import com.mirarel.nextory.database.bookreading.BookReadingEntity;
import com.mirarel.nextory.database.editor.EditorEntity;
import com.mirarel.nextory.database.home.HomeEntryEntity;
import com.mirarel.nextory.database.home.HomeEntryListPageEntity;
import com.mirarel.nextory.database.home.HomeEntryPageEntity;
import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandEntity;
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity;
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageEntity;
import com.mirarel.nextory.database.media.MediaItemNodeEntity;
import com.mirarel.nextory.database.theme.ThemeCollectionEntity;
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

public final class MultiEntityDeleteOrUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Fixed for the adapter's life; it selects both the SQL text and the binding, and the entity
     * passed to bind must be of the type its case casts to.
     */
    public final int variant;

    public MultiEntityDeleteOrUpdateAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.variant) {
            case 0:
                // Composite key: format id goes to the first placeholder and profile id to the
                // second, as in the WHERE clause.
                BookReadingEntity entity = (BookReadingEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.getFormatId());
                statement.bindLong(2, entity.getProfileId());
                return;
            case 1:
                BookmarkEntity entity2 = (BookmarkEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity2, "entity");
                statement.bindLong(1, entity2.id);
                return;
            case 2:
                EditorEntity row = (EditorEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row, "entity");
                statement.bindLong(1, 0L);
                return;
            case 3:
                EditorEntity entity3 = (EditorEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity3, "entity");
                statement.bindLong(1, 0L);
                statement.bindText(2, null);
                statement.bindLong(3, 0L);
                return;
            case 4:
                // The delete key is series id followed by profile id, matching the WHERE order
                // rather than the SET order used by the update variant.
                FollowedMagazineBrandEntity row2 = (FollowedMagazineBrandEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row2, "entity");
                statement.bindLong(1, row2.seriesId);
                statement.bindLong(2, row2.profileId);
                return;
            case 5:
                FollowedMagazineBrandEntity entity4 = (FollowedMagazineBrandEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity4, "entity");
                // The SET clause lists profile then series, but the WHERE clause lists series then
                // profile, so the ids are bound crosswise. Example: profile 7 and series 42 bind
                // as 7, 42, 42, 7.
                long profileId = entity4.profileId;
                statement.bindLong(1, profileId);
                long seriesId = entity4.seriesId;
                statement.bindLong(2, seriesId);
                statement.bindLong(3, seriesId);
                statement.bindLong(4, profileId);
                return;
            case 6:
                HomeEntryEntity row3 = (HomeEntryEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row3, "entity");
                statement.bindLong(1, row3.id);
                return;
            case 7:
                HomeEntryEntity page = (HomeEntryEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(page, "entity");
                // The id fills both the new _ID value and the WHERE key, with the title bound in
                // between.
                long homeEntryId = page.id;
                statement.bindLong(1, homeEntryId);
                statement.bindText(2, page.title);
                statement.bindLong(3, homeEntryId);
                return;
            case 8:
                HomeEntryListPageEntity row4 = (HomeEntryListPageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row4, "entity");
                // All three key columns are bound in the order profile, entry, product, as the
                // WHERE clause expects.
                statement.bindLong(1, row4.profileId);
                statement.bindLong(2, row4.entryId);
                statement.bindLong(3, row4.productId);
                return;
            case 9:
                HomeEntryListPageEntity entity5 = (HomeEntryListPageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity5, "entity");
                // Eight placeholders: five SET values (profile, entry, product, position,
                // UPDATED), then the same three key ids again for the WHERE clause.
                long listProfileId = entity5.profileId;
                statement.bindLong(1, listProfileId);
                long listEntryId = entity5.entryId;
                statement.bindLong(2, listEntryId);
                long listProductId = entity5.productId;
                statement.bindLong(3, listProductId);
                statement.bindLong(4, entity5.position);
                // The UPDATED column is set to the constant 1 on every update through this
                // variant.
                statement.bindLong(5, 1L);
                statement.bindLong(6, listProfileId);
                statement.bindLong(7, listEntryId);
                statement.bindLong(8, listProductId);
                return;
            case 10:
                HomeEntryPageEntity row5 = (HomeEntryPageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row5, "entity");
                statement.bindLong(1, row5.profileId);
                statement.bindLong(2, row5.entryId);
                return;
            case 11:
                HomeEntryPageEntity entity6 = (HomeEntryPageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity6, "entity");
                // Six placeholders: profile, entry, position and the constant 1 for UPDATED, then
                // profile and entry again as the key.
                long pageProfileId = entity6.profileId;
                statement.bindLong(1, pageProfileId);
                long pageEntryId = entity6.entryId;
                statement.bindLong(2, pageEntryId);
                statement.bindLong(3, entity6.position);
                statement.bindLong(4, 1L);
                statement.bindLong(5, pageProfileId);
                statement.bindLong(6, pageEntryId);
                return;
            case 12:
                MagazineIssuesPageKeyEntity row6 = (MagazineIssuesPageKeyEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row6, "entity");
                statement.bindLong(1, row6.magazineSeriesId);
                return;
            case 13:
                MagazineIssuesPageKeyEntity page2 = (MagazineIssuesPageKeyEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(page2, "entity");
                // The series id is bound at the first and third placeholders, with the page number
                // at the second.
                long keySeriesId = page2.magazineSeriesId;
                statement.bindLong(1, keySeriesId);
                statement.bindLong(2, page2.pageNumber);
                statement.bindLong(3, keySeriesId);
                return;
            case 14:
                MagazineIssuesProductPageEntity row7 = (MagazineIssuesProductPageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row7, "entity");
                statement.bindLong(1, row7.magazineSeriesId);
                statement.bindLong(2, row7.productId);
                return;
            case 15:
                MagazineIssuesProductPageEntity entity7 = (MagazineIssuesProductPageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity7, "entity");
                // Series and product ids are bound as SET values and then again for the WHERE
                // clause, with the position between them.
                long issueSeriesId = entity7.magazineSeriesId;
                statement.bindLong(1, issueSeriesId);
                long issueProductId = entity7.productId;
                statement.bindLong(2, issueProductId);
                statement.bindLong(3, entity7.position);
                statement.bindLong(4, issueSeriesId);
                statement.bindLong(5, issueProductId);
                return;
            case 16:
                MediaItemNodeEntity row8 = (MediaItemNodeEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(row8, "entity");
                // The only text key among the variants: the media id is bound with bindText, not
                // bindLong.
                statement.bindText(1, row8.mediaId);
                return;
            case 17:
                ThemeCollectionEntity entity8 = (ThemeCollectionEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity8, "entity");
                // Id then profile id, in the order of the WHERE clause.
                statement.bindLong(1, entity8.id);
                statement.bindLong(2, entity8.profileId);
                return;
            default:
                // Reached for every variant other than 0 to 17; the three-column key is bound as
                // id, profile, parent.
                ThemeProductSelectionEntity entity9 = (ThemeProductSelectionEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity9, "entity");
                statement.bindLong(1, entity9.id);
                statement.bindLong(2, entity9.profileId);
                statement.bindLong(3, entity9.parentId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `BOOK_READING_ENTITY` WHERE `FORMAT_ID` = ? AND `PROFILE_ID` = ?";
            case 1:
                return "DELETE FROM `BOOKMARK_ENTITY` WHERE `_id` = ?";
            case 2:
                return "DELETE FROM `EDITOR_ENTITY` WHERE `_id` = ?";
            case 3:
                return "UPDATE OR ABORT `EDITOR_ENTITY` SET `_id` = ?,`NAME` = ? WHERE `_id` = ?";
            case 4:
                return "DELETE FROM `FOLLOWED_MAGAZINE_ENTITY` WHERE `series_id` = ? AND `profile_id` = ?";
            case 5:
                return "UPDATE OR ABORT `FOLLOWED_MAGAZINE_ENTITY` SET `profile_id` = ?,`series_id` = ? WHERE `series_id` = ? AND `profile_id` = ?";
            case 6:
                return "DELETE FROM `HOME_ENTRY_ENTITY` WHERE `_ID` = ?";
            case 7:
                return "UPDATE OR ABORT `HOME_ENTRY_ENTITY` SET `_ID` = ?,`TITLE` = ? WHERE `_ID` = ?";
            case 8:
                return "DELETE FROM `HOME_ENTRY_LIST_PAGE_ENTITY` WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ? AND `PRODUCT_ID` = ?";
            case 9:
                return "UPDATE OR ABORT `HOME_ENTRY_LIST_PAGE_ENTITY` SET `PROFILE_ID` = ?,`ENTRY_ID` = ?,`PRODUCT_ID` = ?,`POSITION` = ?,`UPDATED` = ? WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ? AND `PRODUCT_ID` = ?";
            case 10:
                return "DELETE FROM `HOME_ENTRY_PAGE_ENTITY` WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ?";
            case 11:
                return "UPDATE OR ABORT `HOME_ENTRY_PAGE_ENTITY` SET `PROFILE_ID` = ?,`ENTRY_ID` = ?,`POSITION` = ?,`UPDATED` = ? WHERE `PROFILE_ID` = ? AND `ENTRY_ID` = ?";
            case 12:
                return "DELETE FROM `MAGAZINE_ISSUES_PAGE_KEY_ENTITY` WHERE `MAGAZINE_SERIES_ID` = ?";
            case 13:
                return "UPDATE OR ABORT `MAGAZINE_ISSUES_PAGE_KEY_ENTITY` SET `MAGAZINE_SERIES_ID` = ?,`PAGE_NUMBER` = ? WHERE `MAGAZINE_SERIES_ID` = ?";
            case 14:
                return "DELETE FROM `MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY` WHERE `MAGAZINE_SERIES_ID` = ? AND `PRODUCT_ID` = ?";
            case 15:
                return "UPDATE OR ABORT `MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY` SET `MAGAZINE_SERIES_ID` = ?,`PRODUCT_ID` = ?,`POSITION` = ? WHERE `MAGAZINE_SERIES_ID` = ? AND `PRODUCT_ID` = ?";
            case 16:
                return "DELETE FROM `MEDIA_ITEM_NODE_ENTITY` WHERE `MEDIA_ID` = ?";
            case 17:
                return "DELETE FROM `THEME_COLLECTION_ENTITY` WHERE `_id` = ? AND `PROFILE_ID` = ?";
            default:
                return "DELETE FROM `THEME_PRODUCT_SELECTION_ENTITY` WHERE `_id` = ? AND `PROFILE_ID` = ? AND `PARENT_ID` = ?";
        }
    }
}
