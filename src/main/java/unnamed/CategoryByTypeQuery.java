/*
 * Runs one query on a given SQLite connection and turns each matching row into a CategoryEntity.
 * The content type, profile id and teenage flag captured at construction become the three bound
 * parameters, so one instance always asks for the same thing: parentless categories of one content
 * type for one profile and teenage setting. Column positions are looked up by name once, then each
 * row is read in the CategoryEntity constructor's argument order.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.category.CategoryEntity;
import com.mirarel.nextory.models.filters.SortField$Key;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryByTypeQuery implements Function1 {
    public final String contentType;
    public final int profileId;
    public final boolean isTeenageCategory;
    /**
     * Supplies the converters that decode the SORT_KEYS and DEFAULT_SORT_KEY text columns.
     */
    public final Converters2 owner;

    public CategoryByTypeQuery(String str, int i, boolean z, Converters2 converters2) {
        this.contentType = str;
        this.profileId = i;
        this.isTeenageCategory = z;
        this.owner = converters2;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection)obj;
        // Throws if the connection is null, before any statement is prepared.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement sQLiteStatementPrepare = connection.prepare("SELECT * FROM `CATEGORY_ENTITY` WHERE CONTENT_TYPE = ? AND PARENT_ID IS NULL AND PROFILE_ID = ? AND IS_TEENAGE_CATEGORY = ?");
        try {
            sQLiteStatementPrepare.bindText(1, this.contentType);
            sQLiteStatementPrepare.bindLong(2, this.profileId);
            // The flag is bound as an integer, so true binds 1 and false binds 0.
            sQLiteStatementPrepare.bindLong(3, this.isTeenageCategory ? 1 : 0);
            // Each lookup throws if the named column is absent, so a schema that lacks a column
            // fails here and not in the row loop.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "_id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "PROFILE_ID");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "TITLE");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "PARENT_ID");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "SMALL_IMAGE");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "LARGE_IMAGE");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "BACKGROUND_COLOR");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "CONTENT_TYPE");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "SHOW_FILTER");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "PRODUCTS_COUNT");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "LEVEL");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "SORT_KEYS");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "DEFAULT_SORT_KEY");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "LAST_UPDATE_DATE");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "IS_TEENAGE_CATEGORY");
            // Stays empty, not null, when no row matches.
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                int i = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow);
                int i2 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow2);
                String text = sQLiteStatementPrepare.getText(columnIndexOrThrow3);
                // PARENT_ID is the only integer column read with a null check; the WHERE clause
                // keeps it null for every returned row.
                Integer numValueOf = sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                String text2 = sQLiteStatementPrepare.getText(columnIndexOrThrow5);
                String text3 = sQLiteStatementPrepare.getText(columnIndexOrThrow6);
                // BACKGROUND_COLOR may be null; TITLE, both images and CONTENT_TYPE are read
                // without a null check.
                String text4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7);
                String text5 = sQLiteStatementPrepare.getText(columnIndexOrThrow8);
                // Any non-zero value reads as true, so a stored 2 counts as true just like 1.
                boolean z = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)) != 0;
                int i3 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10);
                int i4 = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow11);
                // A null SORT_KEYS cell stays null and is not passed to the converter.
                List sortKeys = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : this.owner.converters().toSortKeys(sQLiteStatementPrepare.getText(columnIndexOrThrow12));
                // A null DEFAULT_SORT_KEY is still passed to the converter, which decides what
                // null becomes.
                SortField$Key key = this.owner.converters().toSortKey(sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13));
                // LAST_UPDATE_DATE stays a full long, while the id, profile, count and level
                // columns are cut to int.
                arrayList.add(new CategoryEntity(i, i2, text, numValueOf, text2, text3, text4, text5, z, i3, i4, sortKeys, key, sQLiteStatementPrepare.getLong(columnIndexOrThrow14), ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow15)) != 0));
            }
            return arrayList;
        } finally {
            // Runs on normal return and on any exception from binding or stepping.
            sQLiteStatementPrepare.close();
        }
    }
}
