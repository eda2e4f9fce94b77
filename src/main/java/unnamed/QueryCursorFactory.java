/*
 * Four-argument function whose behaviour depends on kind. Kind 0 acts as a SQLite cursor factory:
 * it binds the target query's arguments to the compiled statement and then creates the cursor. Any
 * other kind forwards a collection's id, title, flag and sort fields to the target callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.mirarel.nextory.models.product.L3Source;

import java.util.List;
import kotlin.jvm.functions.Function4;

public final class QueryCursorFactory implements Function4 {
   public final int kind;
   public final Object target;

   public QueryCursorFactory(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch(this.kind) {
         case 0:
            SQLiteDatabase database = (SQLiteDatabase)first;
            SQLiteCursorDriver driver = (SQLiteCursorDriver)second;
            String editTable = (String)third;
            SQLiteQuery query = (SQLiteQuery)fourth;
            Intrinsics.checkNotNull(query);
            androidx.sqlite.db.framework.FrameworkSQLiteProgram program = new androidx.sqlite.db.framework.FrameworkSQLiteProgram(query);
            ((androidx.sqlite.db.SupportSQLiteQuery)this.target).bindTo(program);
            return new SQLiteCursor(driver, editTable, query);
         default:
            int id = (Integer)first;
            String title = (String)second;
            boolean flag = (Boolean)third;
            List sortFields = (List)fourth;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(sortFields, "sortFields");
            L3Source source = L3Source.Theme;
            ((CollectionItemCallback)this.target).invoke(source, id, title, null, null, "Collection list", flag, sortFields, null, null);
            return kotlin.Unit.INSTANCE;
      }
   }
}
