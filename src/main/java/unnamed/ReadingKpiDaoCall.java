/*
 * Callback that runs one ChapterRepository adapter call on the DbConnection passed to invoke,
 * always with the entity captured at construction. $switch 0 calls upsertAdapter.handle, 1 calls
 * insertAdapter.insertAndReturnId, and any other value calls deleteAdapter.handle; invoke returns
 * whatever that call returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.readingdiary.ReadingKpiEntity;

public final class ReadingKpiDaoCall implements UnaryCallback {
    public final ChapterRepository $database;
    public final ReadingKpiEntity $entity;
    public final int $switch;

    public ReadingKpiDaoCall(ChapterRepository chapterRepository, ReadingKpiEntity readingKpiEntity, int i) {
        this.$switch = i;
        this.$database = chapterRepository;
        this.$entity = readingKpiEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch) {
            case 0:
                // Each branch casts obj to DbConnection, so another type throws
                // ClassCastException, and a null connection is rejected by the _connection check
                // before the adapter is reached.
                DbConnection dbConnection = (DbConnection) obj;
                Intrinsics.checkNotNullParameter(dbConnection, "_connection");
                return this.$database.upsertAdapter.handle(dbConnection, this.$entity);
            case 1:
                DbConnection dbConnection2 = (DbConnection) obj;
                Intrinsics.checkNotNullParameter(dbConnection2, "_connection");
                return this.$database.insertAdapter.insertAndReturnId(dbConnection2, this.$entity);
            default:
                DbConnection dbConnection3 = (DbConnection) obj;
                Intrinsics.checkNotNullParameter(dbConnection3, "_connection");
                return this.$database.deleteAdapter.handle(dbConnection3, this.$entity);
        }
    }
}
