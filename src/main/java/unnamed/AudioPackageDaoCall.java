/*
 * Packages one database operation on a single audio package entity as a Function1 over an
 * SQLiteConnection, returning whatever the chosen repository adapter returns. kind 0 runs the
 * update adapter, 1 the insert adapter that returns the new id, and any other value the delete
 * adapter.
 */
package unnamed;

import com.mirarel.nextory.database.audio.AudioPackageEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class AudioPackageDaoCall implements Function1 {
    // selects which adapter of the repository runs in invoke
    public final int kind;
    public final AudioPackageRepository database;
    public final AudioPackageEntity entity;

    public AudioPackageDaoCall(AudioPackageRepository audioPackageRepository, AudioPackageEntity audioPackageEntity, int i) {
        this.kind = i;
        this.database = audioPackageRepository;
        this.entity = audioPackageEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Each branch rejects a null connection before touching the repository, so a bad call
        // fails before any adapter runs.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.database.updateAdapter.handle(sQLiteConnection, this.entity);
            case 1:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.database.insertAdapter.insertAndReturnId(sQLiteConnection, this.entity);
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.database.deleteAdapter.handle(sQLiteConnection, this.entity);
        }
    }
}
