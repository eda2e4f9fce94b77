/*
 * Runs a page-key DAO call for one LibraryListProductPageKeyEntity on the SqlConnection given as
 * the argument. Variant 0 routes to the owner's productPageKeyDao and any other variant to
 * secondaryPageKeyDao, and each returns whatever handle returns.
 */
package unnamed;

import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageKeyConnectionHandler implements Function1 {
    public final int variant;
    public final LibraryPageKeyDaoHolder owner;
    public final LibraryListProductPageKeyEntity entity;

    public PageKeyConnectionHandler(LibraryPageKeyDaoHolder libraryPageKeyDaoHolder, LibraryListProductPageKeyEntity libraryListProductPageKeyEntity, int variant) {
        this.variant = variant;
        this.owner = libraryPageKeyDaoHolder;
        this.entity = libraryListProductPageKeyEntity;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        // The cast comes before the null check, so a non-SqlConnection argument fails with
        // ClassCastException, while null is rejected by the check in either branch.
        SqlConnection connection = (SqlConnection) p0;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.owner.productPageKeyDao.handle(connection, this.entity);
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.owner.secondaryPageKeyDao.handle(connection, this.entity);
        }
    }
}
