/*
 * Supplies the insert SQL and the parameter binding for four entity tables through one adapter
 * class. The integer given at construction picks the table: 0 for bookmarks, 1 for media item
 * nodes, 2 for theme collections and any other value for theme product selections. createQuery
 * returns the statement for that table and bind fills its placeholders from one entity. Both
 * switches must therefore map the same number to the same table, and the bind indexes must follow
 * the column order in the query. Each case casts the stored DAO to a table-specific type to reach
 * its converters, so the DAO passed in must match the table number.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.NextoryTypeConverters;
import com.mirarel.nextory.database.bookmark.BookmarkEntity;
import com.mirarel.nextory.database.media.MediaItemNodeEntity;
import com.mirarel.nextory.database.theme.ThemeCollectionEntity;
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity;
import com.mirarel.nextory.models.filters.SortField;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

public final class NextoryInsertAdapter extends EntityInsertAdapter {

    /**
     * Chooses the table in both switch statements and stays fixed for the adapter's lifetime.
     */
    public final int $tableId;
    /**
     * Used only for its type converters; if its runtime type does not match $tableId, bind throws
     * ClassCastException.
     */
    public final BaseDao $dao;

    public NextoryInsertAdapter(BaseDao dao, int tableId) {
        this.$tableId = tableId;
        this.$dao = dao;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object) {
        switch ($tableId) {
            case 0: {
                // The cast comes before the null checks, so a null entity passes the cast and then
                // fails at the check below.
                BookmarkEntity entity = (BookmarkEntity) object;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.id);
                Long bookmarkId = entity.bookmarkId;
                if (bookmarkId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, bookmarkId.longValue());
                }
                statement.bindLong(3, entity.formatId);
                statement.bindLong(4, entity.profileId);
                statement.bindText(5, entity.spineId);
                String path = entity.path;
                if (path == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, path);
                }
                Double position = entity.position;
                if (position == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, position.doubleValue());
                }
                String blurb = entity.blurb;
                if (blurb == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, blurb);
                }
                Long elapsedTime = entity.elapsedTimeInSpine;
                if (elapsedTime == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, elapsedTime.longValue());
                }
                // The instant goes through the DAO's converter, and a null result is stored as
                // NULL in BOOKMARKED_AT.
                Long bookmarkedAt = ((BookmarkRepository) $dao).typeConverters().fromInstant(entity.bookmarkedAt);
                if (bookmarkedAt == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, bookmarkedAt.longValue());
                }
                String note = entity.note;
                if (note == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, note);
                }
                return;
            }
            case 1: {
                MediaItemNodeEntity entity = (MediaItemNodeEntity) object;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.mediaId);
                statement.bindLong(2, entity.id);
                // The node type is turned into text by the shared converters, and a null result
                // leaves TYPE as NULL.
                String nodeType = ((NextoryTypeConverters) ((MediaItemDao) $dao).converters.getValue())
                        .fromMediaItemNodeType(entity.type);
                if (nodeType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, nodeType);
                }
                return;
            }
            case 2: {
                ThemeCollectionEntity entity = (ThemeCollectionEntity) object;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.profileId);
                statement.bindText(3, entity.title);
                statement.bindText(4, entity.image);
                statement.bindText(5, entity.color);
                statement.bindLong(6, entity.productCount);
                statement.bindLong(7, entity.lastUpdateDate);
                // Booleans are stored as integers, with true as 1 and false as 0.
                statement.bindLong(8, entity.hasChildren ? 1L : 0L);
                statement.bindLong(9, entity.showFilter ? 1L : 0L);
                // The sort keys are converted to a string and bound as text without a null check.
                String value = ((NextoryTypeConverters) ((CategoryDaoHolder) $dao).converters.getValue())
                        .fromSortKeys(entity.sortKeys);
                statement.bindText(10, value);
                return;
            }
            default: {
                ThemeProductSelectionEntity entity = (ThemeProductSelectionEntity) object;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.profileId);
                statement.bindText(3, entity.title);
                statement.bindLong(4, entity.parentId);
                statement.bindLong(5, entity.showFilter ? 1L : 0L);
                ProductSelectionDao dao = (ProductSelectionDao) $dao;
                List sortKeys = entity.sortKeys;
                // The converter is called only for non-null sort keys, and a null list is stored
                // as NULL in SORT_KEYS.
                String sortKeysString = sortKeys == null ? null : dao.typeConverters().fromSortKeys(sortKeys);
                if (sortKeysString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, sortKeysString);
                }
                SortField.Key defaultSortKey = entity.defaultSortKey;
                // The default sort key is handled the same way and stored in DEFAULT_SORT_KEY.
                String defaultSortKeyString = defaultSortKey == null ? null : dao.typeConverters().fromSortKey(defaultSortKey);
                if (defaultSortKeyString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, defaultSortKeyString);
                }
                return;
            }
        }
    }

    /**
     * Each query uses INSERT OR IGNORE, so a row that would violate a unique, primary key, NOT
     * NULL or CHECK constraint is skipped without an error.
     */
    @Override
    public final String createQuery() {
        switch ($tableId) {
            case 0: {
                // nullif(?, 0) turns an entity id of 0 into NULL, so id 0 inserts NULL into _id
                // while id 42 inserts 42; the other ten columns take their values as bound.
                return "INSERT OR IGNORE INTO `BOOKMARK_ENTITY` ("
                        + "`_id`,`BOOKMARK_ID`,`FORMAT_ID`,`PROFILE_ID`,`SPINE_ID`,`PATH`,`POSITION`,`BLURB`,`ELAPSED_TIME_IN_SPINE`,`BOOKMARKED_AT`,`NOTE`"
                        + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
            case 1: {
                // Three placeholders, bound in order as media id, id and type.
                return "INSERT OR IGNORE INTO `MEDIA_ITEM_NODE_ENTITY` ("
                        + "`MEDIA_ID`,`_ID`,`TYPE`"
                        + ") VALUES (?,?,?)";
            }
            case 2: {
                // Ten placeholders, matching indexes 1 to 10 in the theme collection branch of
                // bind; _id is taken exactly as given.
                return "INSERT OR IGNORE INTO `THEME_COLLECTION_ENTITY` ("
                        + "`_id`,`PROFILE_ID`,`TITLE`,`IMAGE`,`COLOR`,`PRODUCT_COUNT`,`LAST_UPDATE_DATE`,`HAS_CHILDREN`,`SHOW_FILTER`,`SORT_KEYS`"
                        + ") VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // Seven placeholders for the product selection branch, which is also the fallback
                // for any unmatched table number.
                return "INSERT OR IGNORE INTO `THEME_PRODUCT_SELECTION_ENTITY` ("
                        + "`_id`,`PROFILE_ID`,`TITLE`,`PARENT_ID`,`SHOW_FILTER`,`SORT_KEYS`,`DEFAULT_SORT_KEY`"
                        + ") VALUES (?,?,?,?,?,?,?)";
            }
        }
    }
}
