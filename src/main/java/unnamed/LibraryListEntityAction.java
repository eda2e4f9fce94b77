/*
 * Runs one database write for a single library list entity on the SQLiteConnection passed to
 * invoke. Kind 0 inserts the entity and returns the new row id, kind 1 updates it, and any other
 * kind deletes it, each through the matching adapter of the captured DAO holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.library.LibraryListEntity;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class LibraryListEntityAction implements Function1 {
    public final int kind;
    public final LibraryListDaoHolder dao;
    public final LibraryListEntity entity;

    public LibraryListEntityAction(LibraryListDaoHolder libraryListDaoHolder, LibraryListEntity libraryListEntity, int kind) {
        this.kind = kind;
        this.dao = libraryListDaoHolder;
        this.entity = libraryListEntity;
    }

    @Override
    public final Object invoke(Object _connection) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) _connection;
        switch (kind) {
            case 0:
                // Throws if the connection is null, before any adapter is reached.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.insertAdapter.insertAndReturnId(connection, this.entity);
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.updateAdapter.handle(connection, this.entity);
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.deleteAdapter.handle(connection, this.entity);
        }
    }
}
