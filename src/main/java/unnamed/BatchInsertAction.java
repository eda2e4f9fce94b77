/*
 * Wraps a batch database call on one SqlConnection as a one-argument function, with the operation
 * chosen by actionType. A value of 0 inserts the items and returns what the insert DAO gives back.
 * Any other value passes the items to the handler DAO and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatchInsertAction implements Function1 {

    public final int actionType;
    public final ItemDatabase database;
    public final List items;

    public BatchInsertAction(ItemDatabase database, List items, int actionType) {
        this.actionType = actionType;
        this.database = database;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.actionType) {
            case 0:
                SqlConnection _connection = (SqlConnection) object;
                // Fails at once, naming the parameter, if a null connection is passed in.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return database.insertDao.insertAndReturnIdsList(_connection, this.items);
            default:
                SqlConnection _connection2 = (SqlConnection) object;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                database.handlerDao.handleMultiple(_connection2, this.items);
                return Unit.INSTANCE;
        }
    }
}
