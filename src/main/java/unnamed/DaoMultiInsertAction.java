/*
 * Runs a batch operation for ProductSelectionDao on a given SQLite connection. Mode 0 updates all
 * held entities and returns Unit, while any other mode inserts them and returns the list of new
 * row ids.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class DaoMultiInsertAction implements Function1 {
    public final int mode$;
    public final ProductSelectionDao $dao;
    public final List<Object> $entities;

    public DaoMultiInsertAction(ProductSelectionDao productSelectionDao, List<Object> list, int i) {
        mode$ = i;
        this.$dao = productSelectionDao;
        this.$entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = mode$;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch(mode) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Each entity in the list goes to the update adapter on the same connection.
                this.$dao.updateAdapter.handleMultiple(_connection, this.$entities);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ProductSelectionDao productSelectionDao = this.$dao;
                List<Object> list = this.$entities;
                // The returned id list comes from the insert adapter, one id for each entity.
                return productSelectionDao.insertAdapter.insertAndReturnIdsList(_connection, list);
        }
    }
}
