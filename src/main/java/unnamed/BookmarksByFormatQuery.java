/*
 * Runs one Room query that loads every BOOKMARK_ENTITY row for a format id and a profile id and
 * maps each row to a BookmarkEntity. invoke takes the connection as its argument, prepares and
 * binds the statement, and looks up every column index by name once. It then steps through the
 * rows, turning SQL NULL into Java null and BOOKMARKED_AT into an Instant through the repository's
 * type converter. Both switch branches run the same code, so kind does not change the result. The
 * statement is closed in a finally block on every path, and any Throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.bookmark.BookmarkEntity;

import java.time.Instant;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class BookmarksByFormatQuery implements Function1 {
    /**
     * Picks the switch branch in invoke; 0 and every other value run identical queries.
     */
    public final int kind;
    public final long formatId;
    public final long profileId;
    /**
     * Used only through getTypeConverter, to turn the stored BOOKMARKED_AT value into an Instant.
     */
    public final BookmarkRepository converter;

    /**
     * kind comes last in the parameter list, although it is the first field assigned.
     */
    public BookmarksByFormatQuery(long formatId, long profileId, BookmarkRepository bookmarkRepository, int kind) {
        this.kind = kind;
        this.formatId = formatId;
        this.profileId = profileId;
        this.converter = bookmarkRepository;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.kind) {
                case 0: {
                    // Throws if no connection is passed; a non-null argument must be a
                    // DbConnection or the cast below fails.
                    Intrinsics.checkNotNullParameter(p, "_connection");
                    String sql = "SELECT * FROM BOOKMARK_ENTITY WHERE FORMAT_ID = ? and PROFILE_ID = ?";
                    DbStatement _stmt = ((DbConnection) p).prepare(sql);
                    try {
                        // Placeholders are 1-based: index 1 binds FORMAT_ID and index 2 binds
                        // PROFILE_ID, in the order they appear in the SQL.
                        _stmt.bindLong(1, this.formatId);
                        _stmt.bindLong(2, this.profileId);
                        // Indexes are resolved once, before the loop; a column missing from the
                        // result set throws here rather than on a row.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BOOKMARK_ID");
                        int _columnIndexOfFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
                        int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
                        int _columnIndexOfSpineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPINE_ID");
                        int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PATH");
                        int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "POSITION");
                        int _columnIndexOfBlurb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BLURB");
                        int _columnIndexOfElapsedTimeInSpine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ELAPSED_TIME_IN_SPINE");
                        int _columnIndexOfBookmarkedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BOOKMARKED_AT");
                        int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTE");
                        // With no matching rows the loop never runs and an empty list is returned,
                        // not null.
                        ArrayList _result = new ArrayList();
                        // step moves to the next row and returns false once the rows run out.
                        while (_stmt.step()) {
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            // isNull is checked first so that SQL NULL becomes Java null rather
                            // than 0 or 0.0.
                            Long _tmpBookmarkId = _stmt.isNull(_columnIndexOfBookmarkId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfBookmarkId));
                            long _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId);
                            long _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId);
                            // SPINE_ID is read with no isNull check, unlike PATH and BLURB.
                            String _tmpSpineId = _stmt.getText(_columnIndexOfSpineId);
                            String _tmpPath = _stmt.isNull(_columnIndexOfPath) ? null : _stmt.getText(_columnIndexOfPath);
                            Double _tmpPosition = _stmt.isNull(_columnIndexOfPosition) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfPosition));
                            String _tmpBlurb = _stmt.isNull(_columnIndexOfBlurb) ? null : _stmt.getText(_columnIndexOfBlurb);
                            Long _tmpElapsedTimeInSpine = _stmt.isNull(_columnIndexOfElapsedTimeInSpine) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfElapsedTimeInSpine));
                            Long _tmpBookmarkedAt = _stmt.isNull(_columnIndexOfBookmarkedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfBookmarkedAt));
                            // The converter gets the Long, which may be null; what it returns must
                            // be non-null or the row fails below.
                            Instant _tmpBookmarkedAtInstant = this.converter.getTypeConverter().toInstant(_tmpBookmarkedAt);
                            if (_tmpBookmarkedAtInstant == null) {
                                // A null Instant aborts the whole query; rows already mapped are
                                // dropped, and the finally block still closes the statement.
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.getText(_columnIndexOfNote);
                            _result.add(new BookmarkEntity(_tmpId, _tmpBookmarkId, _tmpFormatId, _tmpProfileId, _tmpSpineId, _tmpPath, _tmpPosition, _tmpBlurb, _tmpElapsedTimeInSpine, _tmpBookmarkedAtInstant, _tmpNote));
                        }
                        return _result;
                    } finally {
                        // Runs on normal return and on any exception, so the prepared statement is
                        // released on every path.
                        _stmt.close();
                    }
                }
                // Same query and mapping as case 0; any kind other than 0 lands here.
                default: {
                    Intrinsics.checkNotNullParameter(p, "_connection");
                    String sql = "SELECT * FROM BOOKMARK_ENTITY WHERE FORMAT_ID = ? and PROFILE_ID = ?";
                    DbStatement _stmt = ((DbConnection) p).prepare(sql);
                    try {
                        _stmt.bindLong(1, this.formatId);
                        // Same binding order as case 0: FORMAT_ID first, PROFILE_ID second.
                        _stmt.bindLong(2, this.profileId);
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BOOKMARK_ID");
                        int _columnIndexOfFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
                        int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
                        int _columnIndexOfSpineId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPINE_ID");
                        int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PATH");
                        int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "POSITION");
                        int _columnIndexOfBlurb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BLURB");
                        int _columnIndexOfElapsedTimeInSpine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ELAPSED_TIME_IN_SPINE");
                        int _columnIndexOfBookmarkedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BOOKMARKED_AT");
                        int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTE");
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            Long _tmpBookmarkId = _stmt.isNull(_columnIndexOfBookmarkId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfBookmarkId));
                            long _tmpFormatId = _stmt.getLong(_columnIndexOfFormatId);
                            long _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId);
                            String _tmpSpineId = _stmt.getText(_columnIndexOfSpineId);
                            String _tmpPath = _stmt.isNull(_columnIndexOfPath) ? null : _stmt.getText(_columnIndexOfPath);
                            Double _tmpPosition = _stmt.isNull(_columnIndexOfPosition) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfPosition));
                            String _tmpBlurb = _stmt.isNull(_columnIndexOfBlurb) ? null : _stmt.getText(_columnIndexOfBlurb);
                            Long _tmpElapsedTimeInSpine = _stmt.isNull(_columnIndexOfElapsedTimeInSpine) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfElapsedTimeInSpine));
                            Long _tmpBookmarkedAt = _stmt.isNull(_columnIndexOfBookmarkedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfBookmarkedAt));
                            // As in case 0, a null result from the converter ends the query with
                            // IllegalStateException.
                            Instant _tmpBookmarkedAtInstant = this.converter.getTypeConverter().toInstant(_tmpBookmarkedAt);
                            if (_tmpBookmarkedAtInstant == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.getText(_columnIndexOfNote);
                            _result.add(new BookmarkEntity(_tmpId, _tmpBookmarkId, _tmpFormatId, _tmpProfileId, _tmpSpineId, _tmpPath, _tmpPosition, _tmpBlurb, _tmpElapsedTimeInSpine, _tmpBookmarkedAtInstant, _tmpNote));
                        }
                        return _result;
                    } finally {
                        // Closes the statement whether the loop returns or throws.
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none; the
        // method never returns normally, and its RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
