/*
 * Reads at most one book-settings row by its key on a database connection and maps it to an
 * entity, or returns null when no row matches. The object holds the key and the data-access
 * object, and it is invoked later with the connection. Padding and theme are stored as text and go
 * through the data-access object's converters.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.booksettings.BookSettingsEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookSettingsByIdQuery implements Function1 {
    // Both variants run the same query; kind only tells the call sites apart
    public final int kind;
    public final long id;
    public final BookSettingsDao2 dao;

    /**
     * Arguments arrive in the order key, data-access object, variant number, which differs from
     * the order in which the fields are declared.
     */
    public BookSettingsByIdQuery(long j, BookSettingsDao2 bookSettingsDao2, int i) {
        this.kind = i;
        this.id = j;
        this.dao = bookSettingsDao2;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        SQLiteStatement _stmt = sQLiteConnection.prepare("SELECT * FROM BOOK_SETTINGS_ENTITY WHERE _id = ?");
        try {
            // The key fills the single placeholder, which is at index 1 because statement
            // parameters count from 1.
            _stmt.bindLong(1, this.id);
            // Column indexes are looked up by name before stepping, so a missing column throws
            // here and no wrong column is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _columnIndexOfAudioSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AUDIO_SPEED");
            int _columnIndexOfFontSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FONT_SELECTION");
            int _columnIndexOfFontSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FONT_SIZE");
            int _columnIndexOfLockZoom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LOCK_ZOOM");
            int _columnIndexOfPadding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PADDING");
            int _columnIndexOfTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "THEME");
            BookSettingsEntity _result = null;
            // Only the first row is read because the filter is on the key; with no row, step
            // returns false and the result stays null.
            if (_stmt.step()) {
                long bookId = _stmt.getLong(_columnIndexOfId);
                // The value is stored as a double and narrowed to float, so 1.25 stays 1.25.
                float audioSpeed = (float) _stmt.getDouble(_columnIndexOfAudioSpeed);
                String fontSelection = _stmt.getText(_columnIndexOfFontSelection);
                int fontSize = (int) _stmt.getLong(_columnIndexOfFontSize);
                boolean z = true;
                // The long is narrowed to int first, and any non-zero result such as 1 or 2 means
                // true, while 0 means false.
                if (((int) _stmt.getLong(_columnIndexOfLockZoom)) == 0) {
                    z = false;
                }
                boolean lockZoom = z;
                String _tmp_padding = _stmt.getText(_columnIndexOfPadding);
                BookmarkCallback padding = this.dao.getConverters().toPadding(_tmp_padding);
                String _tmp_theme = _stmt.getText(_columnIndexOfTheme);
                _result = new BookSettingsEntity(bookId, audioSpeed, fontSelection, fontSize, lockZoom, padding, this.dao.getConverters().toTheme(_tmp_theme));
            }
            return _result;
        } finally {
            // The statement is closed on every path: a mapped row, no row, or an exception during
            // lookup or conversion.
            _stmt.close();
        }
    }
}
