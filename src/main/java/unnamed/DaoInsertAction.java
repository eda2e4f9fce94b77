/*
 * Runs a list-wide data operation on a given SQL connection, with mode selecting the operation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoInsertAction implements Function1 {
    public final int mode;
    public final ProductListLoader database;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        SqlConnection _connection = (SqlConnection) obj;
        // Mode 0 deletes or updates every item and returns Unit; any other mode inserts them and
        // returns the list of new ids.
        switch (i) {
            case 0:
                // Throws if the connection passed in is null.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                database.deleteOrUpdateAdapter.handleMultiple(_connection, items);
                return Unit.INSTANCE;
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
