/*
 * Runs one write for a single entity on a SQLite connection, using the adapters of the dao given
 * at construction. The operation code picks the write: 0 updates, 1 deletes, and any other value
 * inserts and returns whatever insertAndReturnId yields.
 */
package unnamed;

import com.mirarel.nextory.database.audio.AudioFileEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class AudioFileDaoCallback implements Function1 {
    public final int operation;
    public final AudioFileDaoImpl dao;
    public final AudioFileEntity entity;

    public AudioFileDaoCallback(AudioFileDaoImpl dao, AudioFileEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        int operation = this.operation;
        SQLiteConnection sqLiteConnection = (SQLiteConnection)connection;
        // Any code other than 0 or 1, negatives included, falls through to the insert branch.
        switch(operation) {
            case 0: {
                // An argument of the wrong type fails earlier, at the cast. A null argument gets
                // past the cast and is rejected here, before any adapter is called.
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                return this.dao.updateAdapter.handle(sqLiteConnection, this.entity);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                return this.dao.deleteAdapter.handle(sqLiteConnection, this.entity);
            }
            default: {
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                return this.dao.insertAdapter.insertAndReturnId(sqLiteConnection, this.entity);
            }
        }
    }
}
