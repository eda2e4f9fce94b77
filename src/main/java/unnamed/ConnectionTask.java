/*
 * Function run against a SQL connection that applies one of two DAO adapter operations to the
 * stored entity list. Kind 0 runs the delete-or-update adapter over the list and returns Unit. Any
 * other kind inserts the list and returns whatever the insert adapter returns.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectionTask implements Function1 {

    public final int kind;

    public final Converters dao;
    public final List entities;

    public ConnectionTask(Converters converters, List list, int kind) {
        this.kind = kind;
        this.dao = converters;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SqlConnection connection = (SqlConnection) obj;
        switch (kind) {
            case 0:
                // Both branches reject a null connection before touching the adapters.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                dao.deleteOrUpdateAdapter.handleMultiple(connection, entities);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return dao.insertAdapter.insertAndReturnIdsList(connection, entities);
        }
    }
}
