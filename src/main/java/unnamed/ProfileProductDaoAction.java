/*
 * One database write on a profile product entity, wrapped as a function of a SQLiteConnection;
 * operation selects delete, insert or update through the dao's adapters.
 */
package unnamed;

import com.mirarel.nextory.database.product.ProfileProductEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProfileProductDaoAction implements Function1 {
    public final int operation;
    public final ProfileProductService dao;
    public final ProfileProductEntity entity;

    public ProfileProductDaoAction(ProfileProductService dao, ProfileProductEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object value) {
        int operation = this.operation;
        // The argument must be a SQLiteConnection, or the cast throws; a null connection passes
        // the cast, but the null check throws before any adapter runs.
        SQLiteConnection connection = (SQLiteConnection) value;
        // 0 deletes and 1 inserts and returns the new row id; any other value falls through to the
        // update adapter.
        switch (operation) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return dao.deleteAdapter.handle(connection, entity);
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return dao.insertAdapter.insertAndReturnId(connection, entity);
        }
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return dao.updateAdapter.handle(connection, entity);
    }
}
