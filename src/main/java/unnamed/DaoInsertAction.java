package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Mode 0 deletes or updates the given items and returns UNIT; any other mode inserts them and
 * returns the list of new row ids.
 */
public final class DaoInsertAction implements UnaryFunction {
    public final int mode;
    public final ProductListLoader database;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        // Both branches reject a null connection before touching the adapters.
        int i = this.mode;
        SqlConnection _connection = (SqlConnection) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                database.deleteOrUpdateAdapter.handleMultiple(_connection, items);
                return UnitValue.UNIT;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return database.insertAdapter.insertAndReturnIdsList(_connection, items);
        }
    }

    public DaoInsertAction(ProductListLoader productListLoader, List list, int i) {
        this.mode = i;
        this.database = productListLoader;
        this.items = list;
    }
}
