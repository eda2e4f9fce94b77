/*
 * A one-argument function applied to a SQLite connection that writes a list of entities through
 * adapters held by an EntityConverters. classId picks the operation, and the connection is
 * supplied by whoever invokes the function.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionLambda implements Function1 {
    public final int classId;
    public final EntityConverters dao;
    public final List entities;

    public ConnectionLambda(EntityConverters entityConverters, List list, int classId) {
        this.classId = classId;
        this.dao = entityConverters;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 calls deleteOrUpdateAdapter.handleMultiple and returns Unit. Any other value,
        // for example 1, inserts the entities through insertAdapter and returns the resulting id
        // list.
        switch (this.classId) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // A null connection throws here, before any adapter is touched.
                Intrinsics.checkNotNull(connection, "_connection");
                this.dao.deleteOrUpdateAdapter.handleMultiple(connection, this.entities);
                return Unit.INSTANCE;
            default:
                SQLiteConnection insertConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNull(insertConnection, "_connection");
                return this.dao.insertAdapter.insertAndReturnIdsList(insertConnection, this.entities);
        }
    }
}
