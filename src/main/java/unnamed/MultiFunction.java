/*
 * Packs many one-argument functions over one captured string into a single Function1, with kind
 * choosing the branch inside invoke. Each branch casts p0 to the type it expects, so pairing a
 * kind with the wrong argument fails with ClassCastException. Several branches prepare SQL on a
 * connection, bind the string as parameter 1 and close the statement in a finally block. Others
 * bind the string into a statement they are given, compare it with the argument, copy it into a
 * settings entity, load it as HTML or set it as a content description. A throwable from any branch
 * leaves through rethrowUnchecked without being wrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import android.webkit.WebView;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.booksettings.BookSettingsEntity;
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class MultiFunction implements Function1 {

  /**
   * Any value outside 0 to 20 reaches the default string-joining branch.
   */
  public final int kind;
  public final String text;

  public MultiFunction(String t, int i) {
    this.kind = i;
    this.text = t;
  }

  @Override
  public final Object invoke(final Object p0) {
    try {
      switch (kind) {
        case 0: {
          SQLiteStatement statement = ((SQLiteConnection) p0).prepare("UPDATE ACCOUNT_ENTITY SET PIN_CODE = ? WHERE LOGIN_TOKEN IS NOT NULL");
          try {
            // A null string is bound as SQL NULL, which clears the PIN code on every row that has
            // a login token; the other branches bind without checking for null.
            if (text == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, text);
            }
            statement.step();
          } finally {
            statement.close();
          }
          return Unit.INSTANCE;
        }
        case 1: {
          SQLiteStatement statement = ((SQLiteConnection) p0).prepare("SELECT `KEY` FROM AUDIO_CRYPT_KEY_ENTITY WHERE URL = ?");
          try {
            statement.bindText(1, text);
            // Returns null both when no row matches and when the stored key is NULL; only the
            // first row is read.
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
          } finally {
            statement.close();
          }
        }
        case 2: 
          ((SupportSQLiteDatabase) p0).execSQL(text);
          return null;
        case 3: {
          BookSettingsEntity e = (BookSettingsEntity) p0;
          // Builds a copy in which only the third constructor argument is replaced by the string;
          // every other field is read back from the original.
          return e.copy(e.getId(), e.getAudioSpeed(), text, e.getFontSize(), e.getLockZoom(), e.getPadding(), e.getTheme());
        }
        case 4: 
          // Tests whether the pair's first element equals the string; areEqual counts two nulls as
          // equal.
          return Intrinsics.areEqual(((Pair) p0).getFirst(), text);
        case 5: {
          WebView view = (WebView) p0;
          // The string is loaded as an HTML document encoded in UTF-8, with no history URL.
          view.loadDataWithBaseURL("https://books.example", text, "text/html", "UTF-8", null);
          return Unit.INSTANCE;
        }
        case 6: 
          return Intrinsics.areEqual(((InboxMessage) p0).getId(), text);
        case 7: {
          ((SQLiteStatement) p0).bindText(1, text);
          return Unit.INSTANCE;
        }
        case 8: {
          // Adds 1 to POSITION on every page row of the given list in a single statement.
          SQLiteStatement statement = ((SQLiteConnection) p0).prepare("UPDATE LIBRARY_LIST_PRODUCT_PAGE_ENTITY SET POSITION = POSITION + 1 where LIBRARY_LIST_ID = ?");
          try {
            statement.bindText(1, text);
            statement.step();
          } finally {
            statement.close();
          }
          return Unit.INSTANCE;
        }
        case 9: {
          SQLiteStatement statement = ((SQLiteConnection) p0).prepare("SELECT LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY.PAGE_NUMBER FROM LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY WHERE LIBRARY_LIST_ID = ?");
          try {
            statement.bindText(1, text);
            // The page number is read as a long and narrowed to int; a missing row or a NULL value
            // gives null.
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
          } finally {
            statement.close();
          }
        }
        case 10: {
          SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, text);
          return Unit.INSTANCE;
        }
        case 11: {
          SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, text);
          return Unit.INSTANCE;
        }
        case 12: 
          return Intrinsics.areEqual(p0, text);
        case 13: 
          return Intrinsics.areEqual(p0, text);
        case 14: {
          // Returns the profile row id as a Long, or null when no row has this token.
          SQLiteStatement statement = ((SQLiteConnection) p0).prepare("SELECT _id FROM `PROFILE_ENTITY` WHERE TOKEN = ?");
          try {
            statement.bindText(1, text);
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
          } finally {
            statement.close();
          }
        }
        case 15: {
          SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, text);
          return Unit.INSTANCE;
        }
        case 16: {
          ((SQLiteStatement) p0).bindText(1, text);
          return Unit.INSTANCE;
        }
        case 17: {
          SQLiteConnection connection = (SQLiteConnection) p0;
          SQLiteStatement statement = connection.prepare("DELETE FROM SEARCH_RESULTS_PAGE_ENTITY WHERE query = ?");
          int totalChangedRows;
          try {
            statement.bindText(1, text);
            statement.step();
            // The changed-row count is read after step and before close, so it reflects this
            // delete; for example, removing three cached pages returns 3.
            totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
          } finally {
            statement.close();
          }
          return totalChangedRows;
        }
        case 18: {
          SQLiteConnection connection = (SQLiteConnection) p0;
          // Works the same way as the previous delete, but on the key table, whose QUERY column is
          // quoted.
          SQLiteStatement statement = connection.prepare("DELETE FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = ?");
          int totalChangedRows;
          try {
            statement.bindText(1, text);
            statement.step();
            totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
          } finally {
            statement.close();
          }
          return totalChangedRows;
        }
        case 19: 
          // Kinds 19 and 20 run the same lookup.
          return selectSearchResultsPageKey(text, (SQLiteConnection) p0);
        case 20: 
          return selectSearchResultsPageKey(text, (SQLiteConnection) p0);
        default: {
          // With text "ab", a blank p0 " " of length 1 yields "ab", a blank p0 of length 3 stays
          // as it is, and a non-blank p0 "x" yields "abx".
          String value = (String) p0;
          if (StringsKt.isBlank(value)) {
            // keep the longer of the two strings
            if (value.length() < text.length()) {
              value = text;
            }
          } else {
            value = text + value;
          }
          return value;
        }
      }
    } catch (final java.lang.Throwable __p0) {
      // The original throwable is rethrown as it is, checked or not, so callers see its real type.
      throw rethrowUnchecked(__p0);
    }
  }

  /**
   * Maps only the first matching row to an entity, or returns null when none matches. Column
   * indexes are resolved by name before stepping, so a missing column throws even when no row
   * matches.
   */
  private static SearchResultsPageKeyEntity selectSearchResultsPageKey(String query, SQLiteConnection connection) {
    SQLiteStatement statement = connection.prepare("SELECT * FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = ?");
    SearchResultsPageKeyEntity entity;
    try {
      statement.bindText(1, query);
      int queryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QUERY");
      int pageNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PAGE_NUMBER");
      int resultsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RESULTS_COUNT");
      if (statement.step()) {
        String storedQuery = statement.getText(queryIndex);
        int pageNumber = (int) statement.getLong(pageNumberIndex);
        int resultsCount = (int) statement.getLong(resultsCountIndex);
        entity = new SearchResultsPageKeyEntity(storedQuery, pageNumber, resultsCount);
      } else {
        entity = null;
      }
    } finally {
      statement.close();
    }
    return entity;
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
