/*
 * A Function1 that runs one batch write of the stored item list on a SqlConnection through the
 * holder's adapters. Kind 0 inserts the items and returns whatever insertAndReturnIdsList yields;
 * any other kind updates them through handleMultiple and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoConnectionAction implements Function1 {

    /**
     * 0 selects insert; every other value selects update.
     */
    public final int kind;

    public final ProductDaoHolder daoHolder;

    public final List items;

    public DaoConnectionAction(ProductDaoHolder productDaoHolder, List list, int i) {
        this.kind = i;
        this.daoHolder = productDaoHolder;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                // The connection is checked in each branch before the adapter sees it, so a null
                // connection fails here.
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return this.daoHolder.insertAdapter.insertAndReturnIdsList(sqlConnection, this.items);
            default:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                // The update adapter's own return is dropped; callers of this branch always get
                // Unit.INSTANCE.
                this.daoHolder.updateAdapter.handleMultiple(sqlConnection, this.items);
                return Unit.INSTANCE;
        }
    }
}
