/*
 * Runs one database write for a ShortNarratorEntity on the connection it receives, using the
 * owner's adapters. Mode 0 inserts and returns the adapter's id result, mode 1 updates, and any
 * other mode deletes. Each branch rejects a null connection with the Kotlin null-parameter check
 * before touching the database.
 */
package unnamed;

import com.mirarel.nextory.database.person.ShortNarratorEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class DaoInsertCallable implements Function1 {
   public final int mode;
   public final TaskRunner owner;
   public final ShortNarratorEntity entity;

   public DaoInsertCallable(TaskRunner owner, ShortNarratorEntity entity, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object connectionArg) {
      int mode = this.mode;
      SQLiteConnection connection = (SQLiteConnection)connectionArg;
      // Modes other than 0 and 1 fall through to the delete below.
      switch (mode) {
         case 0:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.owner.insertAdapter.insertAndReturnId(connection, this.entity);
         case 1:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.owner.updateAdapter.handle(connection, this.entity);
      }

      Intrinsics.checkNotNullParameter(connection, "_connection");
      return this.owner.deleteAdapter.handle(connection, this.entity);
   }
}
