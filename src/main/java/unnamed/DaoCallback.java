/*
 * Function run against a DbConnection that applies one ShortAuthorDaoImpl adapter to a fixed
 * author, chosen by the operation code given at construction: 0 calls deleteAdapter.handle, 1
 * calls insertAdapter.insertAndReturnId, and any other value calls updateAdapter.handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.person.ShortAuthorEntity;
import kotlin.jvm.functions.Function1;

public final class DaoCallback implements Function1 {
    // selects which adapter call runs on the connection
    public final int operation;
    public final ShortAuthorDaoImpl dao;
    public final ShortAuthorEntity author;

    public DaoCallback(ShortAuthorDaoImpl dao, ShortAuthorEntity author, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.author = author;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        // A non-DbConnection argument fails this cast with ClassCastException; a null connection
        // passes the cast but is rejected by the check in each branch before any adapter runs.
        DbConnection _connection = (DbConnection) arg;
        switch (this.operation) {
            case 0: {
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                result = this.dao.deleteAdapter.handle(_connection, this.author);
            }
            break;
            case 1: {
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                result = this.dao.insertAdapter.insertAndReturnId(_connection, this.author);
            }
            break;
            // Every operation other than 0 or 1, negatives included, reaches the update adapter.
            default: {
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                result = this.dao.updateAdapter.handle(_connection, this.author);
                return result;
            }
        }
        return result;
    }
}
