/*
 * Database callback run against an SQLiteConnection, with kind choosing the work: kind 0 passes
 * the captured entities to the DAO's entityHandler and returns Unit, and any other kind inserts
 * them and returns the list of ids from the inserter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class DaoCallback implements Function1 {
    public final ConverterHolder dao;
    public final List entities;
    public final int kind;

    public DaoCallback(ConverterHolder dao, List entities, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object sqLiteConnection) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) sqLiteConnection;
                // A null connection fails this check before the DAO is touched.
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                dao.entityHandler.handleMultiple(_connection, this.entities);

                return Unit.INSTANCE;
            }
            default:
                SQLiteConnection _connection = (SQLiteConnection) sqLiteConnection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return dao.inserter.insertAndReturnIdsList(_connection, this.entities);
        }
    }
}
