/*
 * Room query body run on a SQLite connection. It returns the usage blocks for one format that have
 * both an end time and an end percentage, lowest id first and at most limit rows, each built into
 * a UsageBlockEntity. invoke unpacks the connection and passes the captured format id and limit to
 * the static helper. The helper prepares the statement, binds both values, resolves column indexes
 * by name, reads every row, and closes the statement in a finally block.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.usageblocks.UsageBlockEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UsageBlockQuery implements Function1 {
    /**
     * Bound to the first placeholder, FORMAT_ID = ?.
     */
    public final int formatId;
    /**
     * Bound to the second placeholder, the LIMIT. SQLite treats a negative limit as no upper
     * bound.
     */
    public final int limit;

    public UsageBlockQuery(int formatId, int limit, Converters converters) {
        this.formatId = formatId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object _connection) {
        return invoke$lambda$4(this.formatId, this.limit, (SQLiteConnection) _connection);
    }

    private static final List invoke$lambda$4(int $formatId, int $limit, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Rows whose END_TIME or END_PERCENTAGE is NULL are filtered out here, so only finished
        // blocks come back. ORDER BY _id ASC makes the LIMIT keep the lowest ids: limit 3 over ids
        // 5, 2, 9, 7 returns 2, 5, 7.
        final String _sql = "\n            SELECT * FROM USAGE_BLOCK_ENTITY \n            WHERE FORMAT_ID = ? \n            AND END_TIME IS NOT NULL \n            AND END_PERCENTAGE IS NOT NULL\n            ORDER BY _id ASC LIMIT ?\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Placeholder indexes start at 1, so the format id goes to index 1 and the limit to
            // index 2.
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, (long) $formatId);
            final int _argIndex_1 = 2;
            _stmt.bindLong(_argIndex_1, (long) $limit);
            // Each index is looked up by name once, before stepping, and a missing column throws.
            // SELECT * means the column positions follow the table, not the order of this list.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            final int _columnIndexOfFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            final int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            final int _columnIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_TYPE");
            final int _columnIndexOfStartPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_PERCENTAGE");
            final int _columnIndexOfEndPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "END_PERCENTAGE");
            final int _columnIndexOfStartDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_DURATION");
            final int _columnIndexOfEndDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "END_DURATION");
            final int _columnIndexOfStartPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_PAGE");
            final int _columnIndexOfEndPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "END_PAGE");
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "END_TIME");
            final int _columnIndexOfPlayerSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PLAYER_SPEED");
            final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SOURCE");
            final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MODE");
            final List _result = new ArrayList();
            // step() advances one row per call and returns false after the last one, so a query
            // with no matches returns an empty list, not null.
            while (_stmt.step()) {
                // _id and FORMAT_ID are read as 64-bit values and narrowed to int for the entity.
                final int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                final int _tmpFormatId = (int) _stmt.getLong(_columnIndexOfFormatId);
                final long _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId);
                // FORMAT_TYPE is read without a null check and converted to PlayerFormat by
                // Converters. PROFILE_ID, START_PERCENTAGE and START_TIME are likewise read as
                // non-null primitives.
                final PlayerFormat _tmpFormatType = Converters.toPlayerFormat(_stmt.getText(_columnIndexOfFormatType));
                final double _tmpStartPercentage = _stmt.getDouble(_columnIndexOfStartPercentage);
                // Each nullable column is checked with isNull first, because getDouble and getLong
                // return primitives that cannot represent NULL. A NULL becomes a null boxed value
                // instead of a number.
                final Double _tmpEndPercentage;
                if (_stmt.isNull(_columnIndexOfEndPercentage)) {
                    _tmpEndPercentage = null;
                } else {
                    _tmpEndPercentage = _stmt.getDouble(_columnIndexOfEndPercentage);
                }
                final Double _tmpStartDuration;
                if (_stmt.isNull(_columnIndexOfStartDuration)) {
                    _tmpStartDuration = null;
                } else {
                    _tmpStartDuration = _stmt.getDouble(_columnIndexOfStartDuration);
                }
                final Double _tmpEndDuration;
                if (_stmt.isNull(_columnIndexOfEndDuration)) {
                    _tmpEndDuration = null;
                } else {
                    _tmpEndDuration = _stmt.getDouble(_columnIndexOfEndDuration);
                }
                final Double _tmpStartPage;
                if (_stmt.isNull(_columnIndexOfStartPage)) {
                    _tmpStartPage = null;
                } else {
                    _tmpStartPage = _stmt.getDouble(_columnIndexOfStartPage);
                }
                final Double _tmpEndPage;
                if (_stmt.isNull(_columnIndexOfEndPage)) {
                    _tmpEndPage = null;
                } else {
                    _tmpEndPage = _stmt.getDouble(_columnIndexOfEndPage);
                }
                final long _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
                final Long _tmpEndTime;
                if (_stmt.isNull(_columnIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime);
                }
                final Double _tmpPlayerSpeed;
                if (_stmt.isNull(_columnIndexOfPlayerSpeed)) {
                    _tmpPlayerSpeed = null;
                } else {
                    _tmpPlayerSpeed = _stmt.getDouble(_columnIndexOfPlayerSpeed);
                }
                // SOURCE and MODE text values are converted to enums only when they are present.
                final SourceType _tmpSource;
                if (_stmt.isNull(_columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = Converters.toSourceType(_stmt.getText(_columnIndexOfSource));
                }
                final NetworkType _tmpMode;
                if (_stmt.isNull(_columnIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = Converters.toNetworkType(_stmt.getText(_columnIndexOfMode));
                }
                // The argument order must match the UsageBlockEntity constructor: id, format id,
                // profile id and format type, then start/end pairs for percentage, duration, page
                // and time, then speed, source and mode.
                _result.add(new UsageBlockEntity(_tmpId, _tmpFormatId, _tmpProfileId, _tmpFormatType, _tmpStartPercentage, _tmpEndPercentage, _tmpStartDuration, _tmpEndDuration, _tmpStartPage, _tmpEndPage, _tmpStartTime, _tmpEndTime, _tmpPlayerSpeed, _tmpSource, _tmpMode));
            }
            return _result;
        } finally {
            // Runs in the finally block, so the statement is closed even when binding, a column
            // lookup or a conversion throws.
            _stmt.close();
        }
    }
}
