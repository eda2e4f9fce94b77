/*
 * Wraps one database write of a time limit info entity as a function of an SQLite connection. A
 * type of 0 runs the upsert adapter, and any other value runs the insert adapter that returns the
 * new row id. The connection arrives when invoke is called, and the adapter's result is returned.
 */
package unnamed;

import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class TimeLimitInfoWriter implements Function1 {
    public final TimeLimitInfoDaoImpl $dao;
    public final TimeLimitInfoEntity $timeLimitInfo;
    public final int $type;

    public TimeLimitInfoWriter(TimeLimitInfoDaoImpl timeLimitInfoDaoImpl, TimeLimitInfoEntity timeLimitInfoEntity, int i) {
        this.$type = i;
        this.$dao = timeLimitInfoDaoImpl;
        this.$timeLimitInfo = timeLimitInfoEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$type;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Negative types also take the insert branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.$dao.__upsertAdapterOfTimeLimitInfoEntity.handle(sQLiteConnection, this.$timeLimitInfo);
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.$dao.__insertAdapterOfTimeLimitInfoEntity.insertAndReturnId(sQLiteConnection, this.$timeLimitInfo);
        }
    }
}
