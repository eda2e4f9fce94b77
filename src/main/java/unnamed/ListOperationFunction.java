/*
 * Runs a batch bookmark operation for one list on a given SQLite connection. Kind 0 inserts the
 * list and returns the new row ids; any other kind hands the list to the repository's handler and
 * returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ListOperationFunction implements Function1 {
   public final int kind;
   public final BookmarkRepository repository;
   public final List list;

   /**
    * The kind is taken from the last argument, so the same repository and list can feed either
    * operation.
    */
   public ListOperationFunction(BookmarkRepository var1, List var2, int var3) {
      this.kind = var3;
      this.repository = var1;
      this.list = var2;
   }

   @Override
   public final Object invoke(Object var1) {
      int kind = this.kind;
      SQLiteConnection var2 = (SQLiteConnection)var1;
      switch (kind) {
         case 0:
            // A null connection fails here, before anything touches the database.
            Intrinsics.checkNotNullParameter(var2, "_connection");
            return this.repository.insertAdapter.insertAndReturnIdsList(var2, this.list);
         default:
            Intrinsics.checkNotNullParameter(var2, "_connection");
            this.repository.handler.handleMultiple(var2, this.list);
            return Unit.INSTANCE;
      }
   }
}
