/*
 * A one-argument function that applies one write of a fixed SpineEntity to the SQLiteStatement it
 * receives. The write is chosen by the operation code given at construction: 0 runs the DAO's
 * update adapter, 1 inserts and returns the id the adapter reports, and any other value runs the
 * delete adapter. The adapter's result is returned unchanged.
 */
package unnamed;

import com.mirarel.nextory.database.epub.SpineEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

public final class SpineDaoCallable implements Function1 {
    public final int operation;
    public final ListLoader2 dao;
    public final SpineEntity entity;

    public SpineDaoCallable(ListLoader2 dao, SpineEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        // The cast runs before the null check, so an argument of the wrong type throws
        // ClassCastException, while null reaches checkNotNullParameter.
        SQLiteStatement connection = (SQLiteStatement)obj;
        switch(operation) {
        case 0: {
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.dao.updateAdapter.handle(connection, this.entity);
        }
        case 1: {
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.dao.insertAdapter.insertAndReturnId(connection, this.entity);
        }
        default: {
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.dao.deleteAdapter.handle(connection, this.entity);
        }
        }
    }
}
