/*
 * Connection callback that applies a list of entities through one of two DAOs held by
 * CategoryDaoHolder, chosen by the operation code given at construction.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProductCategoryBatchWriter implements Function1 {
    public final int operation;
    public final CategoryDaoHolder daoHolder;
    public final List entities;

    public ProductCategoryBatchWriter(CategoryDaoHolder categoryDaoHolder, List list, int i) {
        this.operation = i;
        this.daoHolder = categoryDaoHolder;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.operation;
        List list = this.entities;
        CategoryDaoHolder categoryDaoHolder = this.daoHolder;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Throws before any DAO call if the connection passed in is null.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Operation 0 returns Unit, so any result of handleMultiple is not passed back.
                categoryDaoHolder.batchDao.handleMultiple(sQLiteConnection, list);
                return Unit.INSTANCE;
            // Every code other than 0, not just 1, inserts the list and returns the ids from
            // insertAndReturnIdsList.
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return categoryDaoHolder.insertDao.insertAndReturnIdsList(sQLiteConnection, list);
        }
    }
}
