/*
 * Looks up one PACKAGE_ENTITY row by _id on a given SQLite connection and maps it to a shape
 * chosen by kind. Kind 0 gives PackageWithTocElements, kinds 1 and 2 give PackageWithPages, and
 * any other kind gives a bare PackageEntity. The relation cases step through the result twice. The
 * first pass collects keys into a KeyedRelationMap. PackageRelationLoader then fills that map, and
 * after a reset the second pass maps the row. An empty result gives null, and every statement is
 * closed in finally.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.epub.PackageEntity;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.time.OffsetDateTime;
import kotlin.jvm.functions.Function1;

public final class PackageEntityQuery implements Function1 {
    /**
     * Supplies the date converter for SLICED_AT and the relation fetches used by kinds 0, 1 and 2.
     */
    public final PackageRelationLoader queries;
    /**
     * Bound to the single ? placeholder; every branch selects rows by this _id.
     */
    public final long packageId;
    /**
     * Selects the branch: 0 adds the TOC entry, 1 and 2 add the page list, and any other value
     * falls through to the plain lookup.
     */
    public final int kind;

    /**
     * connection must be an SQLiteConnection. The cast happens inside the try, so a wrong type
     * leaves through rethrow as the ClassCastException itself.
     */
    @Override
    public final Object invoke(final Object connection) {
        // The try wraps every branch so that any throwable from preparing, stepping, converting or
        // fetching reaches the single rethrow below.
        try {
            final int kind = this.kind;
            final long packageId = this.packageId;
            switch (kind) {
                case 0: {
                    final PackageRelationLoader loader = this.queries;
                    final String sql = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare(sql);
                    try {
                        // SQLite placeholders are numbered from 1, so index 1 is the lone ? in the
                        // query.
                        _stmt.bindLong(1, packageId);
                        // Columns are found by name once, before stepping, so the column order of
                        // SELECT * does not matter. A missing column throws instead of reading the
                        // wrong field.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
                        final int _columnIndexOfCryptKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_KEY");
                        final int _columnIndexOfCryptIv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_IV");
                        final int _columnIndexOfTocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TOC_ID");
                        final int _columnIndexOfSlicedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SLICED_AT");
                        final int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
                        // Keyed by TOC_ID. Each key starts with a null value and is read back
                        // after fetchTocRelation.
                        final KeyedRelationMap _collectionDest = new KeyedRelationMap(null);
                        // The first pass only gathers keys, so the related TOC rows can be loaded
                        // in one fetch before any row is mapped.
                        while (_stmt.step()) {
                            final Long tocKey = _stmt.isNull(_columnIndexOfTocId) ? null : _stmt.getLong(_columnIndexOfTocId);
                            // A row with a NULL TOC_ID adds no key.
                            if (tocKey != null) {
                                _collectionDest.put(tocKey, null);
                            }
                        }
                        // Rewinds the statement so the second pass starts again at the first row.
                        // Without it the next step would report no row and the method would return
                        // null.
                        _stmt.reset();
                        // Runs on the same connection. Whatever it stores in the map under a
                        // TOC_ID is what the package receives below.
                        loader.fetchTocRelation((SQLiteConnection)connection, _collectionDest);
                        final Object _result;
                        // Only the first row is mapped. When no row matches the _id the result is
                        // null, not a wrapper with empty parts.
                        if (_stmt.step()) {
                            final long _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
                            final String _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey);
                            final String _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv);
                            final Long _tmpTocId = _stmt.isNull(_columnIndexOfTocId) ? null : _stmt.getLong(_columnIndexOfTocId);
                            String s;
                            if (_stmt.isNull(_columnIndexOfSlicedAt)) {
                                s = null;
                            }
                            else {
                                s = _stmt.getText(_columnIndexOfSlicedAt);
                            }
                            final String sText = s;
                            // SLICED_AT is stored as text. A NULL column passes null to the
                            // converter, and the converter decides the resulting OffsetDateTime.
                            final OffsetDateTime _tmpSlicedAt = loader.getDateConverter().toOffsetDateTime(sText);
                            // PAGES is read as a long and narrowed to int, so out-of-range values
                            // wrap: 4294967297 becomes 1.
                            final Integer _tmpPages = _stmt.isNull(_columnIndexOfPages) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfPages));
                            final PackageEntity _tmpPackage = new PackageEntity(_tmpId, _tmpProductId, _tmpCryptKey, _tmpCryptIv, _tmpTocId, _tmpSlicedAt, _tmpPages);
                            // TOC_ID is read again to serve as the map key. A NULL key leaves the
                            // TOC part null, and so does a key whose map value the fetch never
                            // filled.
                            final Long _tmpTocKey = _stmt.isNull(_columnIndexOfTocId) ? null : _stmt.getLong(_columnIndexOfTocId);
                            TocEntity _tmpList = null;
                            if (_tmpTocKey != null) {
                                _tmpList = (TocEntity)_collectionDest.get(_tmpTocKey);
                            }
                            _result = new PackageWithTocElements(_tmpPackage, _tmpList);
                        }
                        else {
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        // Closing in finally releases the statement on every exit, including the
                        // return of null and any exception.
                        _stmt.close();
                    }
                }
                // Kind 1 keys the map by the package _id instead, with an empty ArrayList per key.
                // A package whose fetch adds no pages therefore still gets an empty list rather
                // than null.
                case 1: {
                    final PackageRelationLoader loader = this.queries;
                    final String sql = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare(sql);
                    try {
                        _stmt.bindLong(1, packageId);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
                        final int _columnIndexOfCryptKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_KEY");
                        final int _columnIndexOfCryptIv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_IV");
                        final int _columnIndexOfTocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TOC_ID");
                        final int _columnIndexOfSlicedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SLICED_AT");
                        final int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
                        final KeyedRelationMap _collectionDest = new KeyedRelationMap(null);
                        while (_stmt.step()) {
                            final long packageKey = _stmt.getLong(_columnIndexOfId);
                            // containsKey keeps the list already created when the same _id appears
                            // again, instead of replacing it with a new empty one.
                            if (!_collectionDest.containsKey(packageKey)) {
                                _collectionDest.put(packageKey, new ArrayList());
                            }
                        }
                        _stmt.reset();
                        // The page lists in the map are read after this call, so pages it adds
                        // under an _id appear in the result.
                        loader.fetchPagesRelation((SQLiteConnection)connection, _collectionDest);
                        final Object _result;
                        if (_stmt.step()) {
                            final long _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
                            final String _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey);
                            final String _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv);
                            Long _tmpTocId;
                            if (_stmt.isNull(_columnIndexOfTocId)) {
                                _tmpTocId = null;
                            }
                            else {
                                _tmpTocId = _stmt.getLong(_columnIndexOfTocId);
                            }
                            String s;
                            if (_stmt.isNull(_columnIndexOfSlicedAt)) {
                                s = null;
                            }
                            else {
                                s = _stmt.getText(_columnIndexOfSlicedAt);
                            }
                            final String sText = s;
                            final OffsetDateTime _tmpSlicedAt = loader.getDateConverter().toOffsetDateTime(sText);
                            Integer _tmpPages;
                            if (_stmt.isNull(_columnIndexOfPages)) {
                                _tmpPages = null;
                            }
                            else {
                                _tmpPages = (int)_stmt.getLong(_columnIndexOfPages);
                            }
                            // The list is looked up by the row's _id. A missing entry throws
                            // IllegalStateException instead of building a package with a null
                            // list.
                            final Object secondParam = _collectionDest.get(_stmt.getLong(_columnIndexOfId));
                            if (secondParam == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            final List _tmpPageList = (List)secondParam;
                            _result = new PackageWithPages(new PackageEntity(_tmpId, _tmpProductId, _tmpCryptKey, _tmpCryptIv, _tmpTocId, _tmpSlicedAt, _tmpPages), (List)_tmpPageList);
                        }
                        else {
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Kind 2 runs the same query, the same two passes and the same mapping as kind 1,
                // and also yields PackageWithPages.
                case 2: {
                    final PackageRelationLoader loader = this.queries;
                    final String sql = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?";
                    final SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare(sql);
                    try {
                        _stmt.bindLong(1, packageId);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
                        final int _columnIndexOfCryptKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_KEY");
                        final int _columnIndexOfCryptIv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_IV");
                        final int _columnIndexOfTocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TOC_ID");
                        final int _columnIndexOfSlicedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SLICED_AT");
                        final int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
                        final KeyedRelationMap _collectionDest = new KeyedRelationMap(null);
                        while (_stmt.step()) {
                            final long packageKey = _stmt.getLong(_columnIndexOfId);
                            if (!_collectionDest.containsKey(packageKey)) {
                                _collectionDest.put(packageKey, new ArrayList());
                            }
                        }
                        _stmt.reset();
                        loader.fetchPagesRelation((SQLiteConnection)connection, _collectionDest);
                        final Object _result;
                        if (_stmt.step()) {
                            final long _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
                            final String _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey);
                            final String _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv);
                            Long _tmpTocId;
                            if (_stmt.isNull(_columnIndexOfTocId)) {
                                _tmpTocId = null;
                            }
                            else {
                                _tmpTocId = _stmt.getLong(_columnIndexOfTocId);
                            }
                            String s;
                            if (_stmt.isNull(_columnIndexOfSlicedAt)) {
                                s = null;
                            }
                            else {
                                s = _stmt.getText(_columnIndexOfSlicedAt);
                            }
                            final String sText = s;
                            final OffsetDateTime _tmpSlicedAt = loader.getDateConverter().toOffsetDateTime(sText);
                            Integer _tmpPages;
                            if (_stmt.isNull(_columnIndexOfPages)) {
                                _tmpPages = null;
                            }
                            else {
                                _tmpPages = (int)_stmt.getLong(_columnIndexOfPages);
                            }
                            final Object secondParam = _collectionDest.get(_stmt.getLong(_columnIndexOfId));
                            if (secondParam == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            final List _tmpPageList = (List)secondParam;
                            _result = new PackageWithPages(new PackageEntity(_tmpId, _tmpProductId, _tmpCryptKey, _tmpCryptIv, _tmpTocId, _tmpSlicedAt, _tmpPages), (List)_tmpPageList);
                        }
                        else {
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Any kind other than 0, 1 or 2 leaves the switch and reaches the plain lookup
                // below.
                default:
                    break;
            }
            // No relation is loaded here, so one step over the result is enough and no reset is
            // needed.
            final PackageRelationLoader loader = this.queries;
            final String sql = "SELECT * FROM PACKAGE_ENTITY WHERE _id = ?";
            final SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare(sql);
            try {
                _stmt.bindLong(1, packageId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
                final int _columnIndexOfCryptKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_KEY");
                final int _columnIndexOfCryptIv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CRYPT_IV");
                final int _columnIndexOfTocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TOC_ID");
                final int _columnIndexOfSlicedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SLICED_AT");
                final int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
                Object _result;
                // Only the first row is read; no matching row gives null.
                if (_stmt.step()) {
                    final long _tmpId = _stmt.getLong(_columnIndexOfId);
                    final long _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
                    final String _tmpCryptKey = _stmt.getText(_columnIndexOfCryptKey);
                    final String _tmpCryptIv = _stmt.getText(_columnIndexOfCryptIv);
                    Long _tmpTocId;
                    if (_stmt.isNull(_columnIndexOfTocId)) {
                        _tmpTocId = null;
                    }
                    else {
                        _tmpTocId = _stmt.getLong(_columnIndexOfTocId);
                    }
                    String s;
                    if (_stmt.isNull(_columnIndexOfSlicedAt)) {
                        s = null;
                    }
                    else {
                        s = _stmt.getText(_columnIndexOfSlicedAt);
                    }
                    final String sText = s;
                    final OffsetDateTime _tmpSlicedAt = loader.getDateConverter().toOffsetDateTime(sText);
                    Integer _tmpPages;
                    if (_stmt.isNull(_columnIndexOfPages)) {
                        _tmpPages = null;
                    }
                    else {
                        _tmpPages = (int)_stmt.getLong(_columnIndexOfPages);
                    }
                    _result = new PackageEntity(_tmpId, _tmpProductId, _tmpCryptKey, _tmpCryptIv, _tmpTocId, _tmpSlicedAt, _tmpPages);
                }
                else {
                    _result = null;
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is thrown again as the same object rather than
            // wrapped, so callers see its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original object is thrown. The
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Parameters come in the order packageId, queries, kind, which differs from the field order,
     * so the id is passed first.
     */
    public PackageEntityQuery(final long packageId, final PackageRelationLoader queries, final int kind) {
        this.kind = kind;
        this.packageId = packageId;
        this.queries = queries;
    }
}
