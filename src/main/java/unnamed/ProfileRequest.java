/*
 * Bundles five single-argument actions over one captured string into one Function1, and classId
 * picks which action invoke runs. The actions are: set the app language in a preferences builder,
 * load library filter rows for a list id, delete page rows or page-key rows for a list id, or set
 * a semantics test tag. Depending on the action, the string field serves as a language value, a
 * LIBRARY_LIST_ID or a test tag. Any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.google.protobuf.GeneratedMessageLite;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.data.AppPreferences;
import com.mirarel.nextory.database.library.LibraryFilterEntity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileRequest implements Function1 {
    /**
     * 0 selects the language update, 1 the filter query, 2 and 3 the two deletes, and any other
     * value the semantics test tag.
     */
    public final int classId;
    public final String $profileId;

    public ProfileRequest(String value, int classId) {
        this.classId = classId;
        this.$profileId = value;
    }

    /**
     * The reader argument is ignored; this constructor only fixes classId to the filter query.
     */
    public ProfileRequest(String value, LibraryFilterReader reader) {
        this.classId = 1;
        this.$profileId = value;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.classId) {
                case 0:
                    GeneratedMessageLite.Builder updatePreferences = (AppPreferencesBuilder) p0;
                    Intrinsics.checkNotNullParameter(updatePreferences, "$this$updatePreferences");
                    updatePreferences.g();
                    AppPreferences.withAppLanguage((AppPreferences) updatePreferences.b, this.$profileId);
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection _connection = (SQLiteConnection) p0;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String $sql = "SELECT * FROM LIBRARY_FILTER_ENTITY WHERE LIBRARY_LIST_ID = ?";
                    // The list id is bound as parameter 1 rather than concatenated into the SQL.
                    SqlStatement _stmt = _connection.prepare($sql);
                    try {
                        _stmt.bindText(1, this.$profileId);
                        // Column indexes are resolved by name once before stepping, and a missing
                        // column throws instead of reading the wrong data.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        int _columnIndexOfListId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIBRARY_LIST_ID");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NAME");
                        int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DISPLAY_NAME");
                        int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            // Each row's TYPE text is turned into a typed value by
                            // LibraryFilterReader.parseType, and the other four columns are copied
                            // as text.
                            _result.add(new LibraryFilterEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfListId), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfDisplayName), LibraryFilterReader.parseType(_stmt.getText(_columnIndexOfType))));
                        }
                        // A list id with no matching rows gives an empty list, not null.
                        return _result;
                    } finally {
                        // The statement is closed on every path, including when a column lookup or
                        // a parse throws.
                        _stmt.close();
                    }
                case 2:
                    SQLiteConnection _connection2 = (SQLiteConnection) p0;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    String $sql2 = "DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY WHERE LIBRARY_LIST_ID = ?";
                    SqlStatement _stmt2 = _connection2.prepare($sql2);
                    try {
                        _stmt2.bindText(1, this.$profileId);
                        _stmt2.step();
                        // Returns the number of rows the delete removed, read from the connection
                        // after the statement has run; this is 0 when no row matched.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection2));
                    } finally {
                        _stmt2.close();
                    }
                case 3:
                    SQLiteConnection _connection3 = (SQLiteConnection) p0;
                    Intrinsics.checkNotNullParameter(_connection3, "_connection");
                    String $sql3 = "DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY WHERE LIBRARY_LIST_ID = ?";
                    SqlStatement _stmt3 = _connection3.prepare($sql3);
                    try {
                        _stmt3.bindText(1, this.$profileId);
                        _stmt3.step();
                        // Same pattern as the branch above, but it removes page-key rows instead
                        // of page rows.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection3));
                    } finally {
                        _stmt3.close();
                    }
                default:
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // The captured string becomes the test tag, and setTestTagsAsResourceId
                    // exposes test tags as resource ids to Android UI tooling.
                    SemanticsPropertiesKt.setTestTag(semantics, this.$profileId);
                    SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped, so the original throwable, checked or not, propagates to the
            // caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
