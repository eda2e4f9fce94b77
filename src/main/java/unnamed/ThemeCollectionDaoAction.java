/*
 * A Function1 that runs one write of the stored ThemeCollectionEntity on a SqlConnection through
 * the holder's adapters. Kind 0 deletes it, kind 1 updates it, and any other kind inserts it and
 * returns the new id. The adapter's result is returned as is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.theme.ThemeCollectionEntity;
import kotlin.jvm.functions.Function1;

public final class ThemeCollectionDaoAction implements Function1 {

    /**
     * 0 selects delete, 1 selects update, and every other value selects insert.
     */
    public final int kind;

    public final CategoryDaoHolder daoHolder;

    public final ThemeCollectionEntity entity;

    public ThemeCollectionDaoAction(CategoryDaoHolder categoryDaoHolder, ThemeCollectionEntity themeCollectionEntity, int i) {
        this.kind = i;
        this.daoHolder = categoryDaoHolder;
        this.entity = themeCollectionEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                // Each branch checks the connection before use, so a null connection fails before
                // any adapter call.
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return this.daoHolder.deleteAdapter.handle(sqlConnection, this.entity);
            case 1:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return this.daoHolder.updateAdapter.handle(sqlConnection, this.entity);
            default:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return this.daoHolder.insertAdapter.insertAndReturnId(sqlConnection, this.entity);
        }
    }
}
