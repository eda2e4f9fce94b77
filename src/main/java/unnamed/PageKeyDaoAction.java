/*
 * Packages one write of a library-list page-key entity as a function of a database connection: a
 * delete, update or insert through the DAO's matching adapter, chosen by action. The connection
 * arrives at call time, so the same object can run on whichever connection the caller opens.
 */
package unnamed;

import com.mirarel.nextory.database.library.LibraryListPageKeyEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageKeyDaoAction implements Function1 {
    // Selects which DAO adapter the entity is passed to.
    public final int action;
    public final LibraryListPageKeyDaoImpl dao;
    public final LibraryListPageKeyEntity entity;

    public PageKeyDaoAction(LibraryListPageKeyDaoImpl dao, LibraryListPageKeyEntity libraryListPageKeyEntity, int i) {
        this.action = i;
        this.dao = dao;
        this.entity = libraryListPageKeyEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        DbConnection connection = (DbConnection) obj;
        // Action 0 deletes and action 1 updates, each returning its adapter's result; any other
        // value inserts and returns the id from insertAndReturnId. Every branch null-checks the
        // connection first.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.deleteAdapter.handle(connection, this.entity);
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.updateAdapter.handle(connection, this.entity);
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.insertAdapter.insertAndReturnId(connection, this.entity);
        }
    }
}
