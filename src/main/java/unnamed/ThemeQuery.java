/*
 * Room query callbacks run against an SQLiteConnection for one profile. mode picks between two
 * queries. Mode 0 reads a single theme collection row matched by profile and id; any other mode
 * reads every product selection row under a parent id. Both prepare a statement, bind profileId
 * and key, resolve columns by name and convert each row into an entity with the DAO's type
 * converters. Both close the statement in a finally block, so it is released even when a read
 * throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.NextoryTypeConverters;
import com.mirarel.nextory.database.theme.ThemeCollectionEntity;
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity;
import com.mirarel.nextory.models.filters.SortField$Key;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeQuery implements Function1 {
    /**
     * 0 selects the theme collection lookup; anything else selects the product selection list.
     */
    public final int mode;
    public final int profileId;
    /**
     * Bound as the second parameter: the collection _id in mode 0, the PARENT_ID otherwise.
     */
    public final int key;
    /**
     * Cast per mode: to CategoryDaoHolder in mode 0 and to ProductSelectionDao otherwise, so the
     * wrong DAO type fails with a ClassCastException.
     */
    public final BaseDao dao;

    /**
     * The parameter order differs from the field order: mode comes last.
     */
    public ThemeQuery(int profileId, int key, BaseDao dao, int mode) {
        this.mode = mode;
        this.profileId = profileId;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object object) {
        // Mode 0 loads one theme collection by id, any other mode the product selections under a parent.
        switch (this.mode) {
            case 0: {
                int profileId = this.profileId;
                int key = this.key;
                CategoryDaoHolder dao = (CategoryDaoHolder) this.dao;
                SQLiteConnection connection = (SQLiteConnection) object;
                // Rejects a null connection before any SQL is prepared.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM `THEME_COLLECTION_ENTITY` WHERE PROFILE_ID = ? AND _id = ?");
                ThemeCollectionEntity themeCollectionEntity;
                try {
                    statement.bindLong(1, profileId);
                    statement.bindLong(2, key);
                    // Each lookup throws if the column is missing from the result, so a schema
                    // mismatch fails here rather than reading the wrong column.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                    int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TITLE");
                    int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IMAGE");
                    int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COLOR");
                    int productCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PRODUCT_COUNT");
                    int lastUpdateDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LAST_UPDATE_DATE");
                    int hasChildrenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HAS_CHILDREN");
                    int showFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SHOW_FILTER");
                    int sortKeysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SORT_KEYS");
                    // Only the first matching row is read; with no match, the result is null.
                    if (statement.step()) {
                        // Integer columns are read as long and narrowed to int, keeping only their
                        // low 32 bits.
                        int id = (int) statement.getLong(idIndex);
                        int rowProfileId = (int) statement.getLong(profileIdIndex);
                        String title = statement.getText(titleIndex);
                        String image = statement.getText(imageIndex);
                        String color = statement.getText(colorIndex);
                        int productCount = (int) statement.getLong(productCountIndex);
                        long lastUpdateDate = statement.getLong(lastUpdateDateIndex);
                        // Booleans are stored as integers, and any nonzero value is true, so 2
                        // also reads as true.
                        boolean hasChildren = (int) statement.getLong(hasChildrenIndex) != 0;
                        boolean showFilter = (int) statement.getLong(showFilterIndex) != 0;
                        String sortKeysText = statement.getText(sortKeysIndex);
                        // The stored SORT_KEYS text is turned into the sort key list by the
                        // converters obtained through typeConverters.getValue().
                        List<SortField$Key> sortKeys = ((NextoryTypeConverters) dao.typeConverters.getValue()).toSortKeys(sortKeysText);
                        themeCollectionEntity = new ThemeCollectionEntity(id, rowProfileId, title, image, color, productCount, lastUpdateDate, hasChildren, showFilter, sortKeys);
                    } else {
                        themeCollectionEntity = null;
                    }
                } finally {
                    // Closing in finally releases the statement on every path, including a missing
                    // column or a converter failure.
                    statement.close();
                }
                return themeCollectionEntity;
            }
            default: {
                int profileId = this.profileId;
                int key = this.key;
                SQLiteConnection connection = (SQLiteConnection) object;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM `THEME_PRODUCT_SELECTION_ENTITY` WHERE PROFILE_ID = ? AND PARENT_ID = ?");
                try {
                    statement.bindLong(1, profileId);
                    statement.bindLong(2, key);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                    int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TITLE");
                    int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PARENT_ID");
                    int showFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SHOW_FILTER");
                    int sortKeysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SORT_KEYS");
                    int defaultSortKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DEFAULT_SORT_KEY");
                    // An empty result yields an empty list, never null.
                    ArrayList list = new ArrayList<>();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        int rowProfileId = (int) statement.getLong(profileIdIndex);
                        String title = statement.getText(titleIndex);
                        int parentId = (int) statement.getLong(parentIdIndex);
                        boolean showFilter = (int) statement.getLong(showFilterIndex) != 0;
                        // A NULL SORT_KEYS column gives a null list without calling the converter,
                        // whereas a NULL DEFAULT_SORT_KEY is still passed to toSortKey as null.
                        String sortKeysText = statement.isNull(sortKeysIndex) ? null : statement.getText(sortKeysIndex);
                        ProductSelectionDao dao = (ProductSelectionDao) this.dao;
                        List sortKeys = sortKeysText == null ? null : dao.getTypeConverters().toSortKeys(sortKeysText);
                        String defaultSortKeyText = statement.isNull(defaultSortKeyIndex) ? null : statement.getText(defaultSortKeyIndex);
                        SortField$Key defaultSortKey = dao.getTypeConverters().toSortKey(defaultSortKeyText);
                        // Rows are added in the order the statement steps through them. The query
                        // has no ORDER BY, so that order is whatever SQLite returns.
                        list.add(new ThemeProductSelectionEntity(id, rowProfileId, title, parentId, showFilter, sortKeys, defaultSortKey));
                    }
                    // The list is returned from inside try, and the finally block still closes the
                    // statement before the caller receives it.
                    return list;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
