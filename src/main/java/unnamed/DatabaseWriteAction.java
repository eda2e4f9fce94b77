/*
 * Runs one batch write over a fixed entity list once it is handed a cb3 connection; the int given
 * at construction picks which write, and the dao supplies both adapters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseWriteAction implements Function1 {
    public final int operation;
    public final BatchDao dao;
    public final List entities;

    public DatabaseWriteAction(BatchDao dao, List list, int i) {
        this.operation = i;
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        cb3 connection = (cb3) obj;
        // Operation 0 passes the whole list to the delete-or-update adapter and yields Unit; any
        // other value inserts the list and returns the adapter's id list.
        switch (this.operation) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.dao.deleteOrUpdateAdapter.handleMultiple(connection, this.entities);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.insertAdapter.insertAndReturnIdsList(connection, this.entities);
        }
    }
}
