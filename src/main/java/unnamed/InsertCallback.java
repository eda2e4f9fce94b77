/*
 * Runs one of two database writes on a connection for a ListLoader, chosen by kind. Kind 0 upserts
 * the items through the owner's handler and returns Unit. Any other kind inserts them through
 * insertAdapter and returns what insertAndReturnIdsList gives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class InsertCallback implements Function1 {
    public final int kind;
    public final ListLoader owner;
    public final java.util.List items;

    public InsertCallback(ListLoader owner, java.util.List items, int id) {
        this.kind = id;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object connection) {
        // The argument must be a non-null SQLiteConnection; another type fails the cast and null
        // fails the parameter check.
        switch (this.kind) {
            case 0:
                return upsertItems(this.owner, this.items, (SQLiteConnection) connection);
            default:
                return insertItems(this.owner, this.items, (SQLiteConnection) connection);
        }
    }

    private static final Object insertItems(ListLoader owner, java.util.List it, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        return owner.insertAdapter.insertAndReturnIdsList(_connection, it);
    }

    private static final Unit upsertItems(ListLoader owner, java.util.List it, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        owner.handler.handleMultiple(_connection, it);
        return Unit.INSTANCE;
    }
}
