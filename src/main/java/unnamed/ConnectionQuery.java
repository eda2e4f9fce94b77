/*
 * One callable runs one of seven fixed SQL statements on the connection it is given, chosen by
 * queryId and bound with firstId and profileId. Each case prepares its statement, binds both ids,
 * steps it, and closes it in a finally block, so the statement is released even when binding or
 * stepping throws. Cases 0 and 2 to 5 write and return Unit. Case 1 returns a row count. The
 * default case returns the newest matching usage-block row as a UsageBlockEntity, or null. Any
 * throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.usageblocks.UsageBlockEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectionQuery implements Function1 {
    /**
     * Values 0 to 5 select a specific statement. Any other value, including the 6 set by the
     * TransferActionWrapper constructor, falls through to the usage-block query.
     */
    public final int queryId;
    /**
     * What firstId holds depends on the case: series_id, ENTRY_ID, a list position, or FORMAT_ID.
     * bindLong widens it to long.
     */
    public final int firstId;
    public final long profileId;

    /**
     * The ordinal becomes queryId. The constructor with profileId first fills the same three
     * fields, so either argument order can build the same query.
     */
    public ConnectionQuery(int firstId, long profileId, int ordinal) {
        this.queryId = ordinal;
        this.firstId = firstId;
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.queryId) {
                case 0: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Parameter 1 is firstId as series_id and parameter 2 is profileId; swapping
                    // the binds would match the wrong rows.
                    SqlStatement statement = connection.prepare("DELETE FROM FOLLOWED_MAGAZINE_ENTITY WHERE series_id = ? AND profile_id = ?");
                    try {
                        statement.bindLong(1, this.firstId);
                        statement.bindLong(2, this.profileId);
                        // The result of step is ignored, because a DELETE returns no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SqlStatement statement = connection.prepare("SELECT COUNT('x') FROM FOLLOWED_MAGAZINE_ENTITY WHERE series_id = ? AND profile_id = ?");
                    int count;
                    try {
                        statement.bindLong(1, this.firstId);
                        statement.bindLong(2, this.profileId);
                        // COUNT returns a single row, so step is true and column 0 holds the
                        // count, narrowed to int. For example, two matching rows give 2, which is
                        // returned boxed as an Integer.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 2: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // In this case the bind order is reversed: parameter 1 is profileId and
                    // parameter 2 is firstId as ENTRY_ID. Only that one entry's UPDATED column is
                    // set to 0.
                    SqlStatement statement = connection.prepare("\n            UPDATE HOME_ENTRY_LIST_PAGE_ENTITY\n            SET UPDATED = 0\n            WHERE PROFILE_ID = ? AND ENTRY_ID = ?\n        ");
                    try {
                        statement.bindLong(1, this.profileId);
                        statement.bindLong(2, this.firstId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Only the entry whose UPDATED is 0 is deleted. If UPDATED holds any other
                    // value, the row stays.
                    SqlStatement statement = connection.prepare("\n            DELETE FROM HOME_ENTRY_LIST_PAGE_ENTITY\n            WHERE PROFILE_ID = ?\n            AND ENTRY_ID = ?\n            AND UPDATED = 0\n        ");
                    try {
                        statement.bindLong(1, this.profileId);
                        statement.bindLong(2, this.firstId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Every position at or above firstId for the profile moves down by one. For
                    // example, firstId 3 turns positions 3, 4 and 5 into 2, 3 and 4, while
                    // positions below 3 stay the same.
                    SqlStatement statement = connection.prepare("UPDATE LIBRARY_LIST_ENTITY \n           SET POSITION = POSITION - 1 \n           WHERE POSITION >= ? AND PROFILE_ID = ?\n        ");
                    try {
                        statement.bindLong(1, this.firstId);
                        statement.bindLong(2, this.profileId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // This is the reverse shift. With firstId 3, positions 3, 4 and 5 become 4, 5
                    // and 6, and no row is left at position 3.
                    SqlStatement statement = connection.prepare("UPDATE LIBRARY_LIST_ENTITY \n           SET POSITION = POSITION + 1 \n           WHERE POSITION >= ? AND PROFILE_ID = ?\n        ");
                    try {
                        statement.bindLong(1, this.firstId);
                        statement.bindLong(2, this.profileId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SqlConnection connection = (SqlConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Ordering by _id descending with LIMIT 1 keeps only the row with the highest
                    // _id for this format and profile, so at most one row is read.
                    SqlStatement statement = connection.prepare("\n            SELECT * FROM USAGE_BLOCK_ENTITY \n            WHERE FORMAT_ID = ? \n            AND PROFILE_ID = ? \n            ORDER BY _id DESC LIMIT 1\n        ");
                    Object result;
                    try {
                        statement.bindLong(1, this.firstId);
                        statement.bindLong(2, this.profileId);
                        // Column indexes are looked up by name before stepping.
                        // getColumnIndexOrThrow throws if a column is missing from the result, so
                        // a changed table fails here instead of returning wrong fields.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_ID");
                        int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
                        int formatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_TYPE");
                        int startPercentageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_PERCENTAGE");
                        int endPercentageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "END_PERCENTAGE");
                        int startDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_DURATION");
                        int endDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "END_DURATION");
                        int startPageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_PAGE");
                        int endPageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "END_PAGE");
                        int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_TIME");
                        int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "END_TIME");
                        int playerSpeedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PLAYER_SPEED");
                        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SOURCE");
                        int modeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MODE");
                        // When no row matched this is false, and result stays null.
                        boolean hasRow = statement.step();
                        UsageMode mode = null;
                        result = null;
                        if (hasRow) {
                            // _id and FORMAT_ID are narrowed from long to int, while PROFILE_ID
                            // stays a long.
                            int id = (int) statement.getLong(idIndex);
                            int formatId = (int) statement.getLong(formatIdIndex);
                            long rowProfileId = statement.getLong(profileIdIndex);
                            // FORMAT_TYPE is stored as text and turned into a UsageFormatType by
                            // TransferActionWrapper.toFormatType.
                            UsageFormatType formatType = TransferActionWrapper.toFormatType(statement.getText(formatTypeIndex));
                            double startPercentage = statement.getDouble(startPercentageIndex);
                            // Nullable columns are checked with isNull before they are read and
                            // boxed, so a SQL NULL becomes a Java null rather than 0.0.
                            // START_PERCENTAGE and START_TIME are read directly as primitives.
                            Double endPercentage = statement.isNull(endPercentageIndex) ? null
                                    : Double.valueOf(statement.getDouble(endPercentageIndex));
                            Double startDuration = statement.isNull(startDurationIndex) ? null
                                    : Double.valueOf(statement.getDouble(startDurationIndex));
                            Double endDuration = statement.isNull(endDurationIndex) ? null
                                    : Double.valueOf(statement.getDouble(endDurationIndex));
                            Double startPage = statement.isNull(startPageIndex) ? null
                                    : Double.valueOf(statement.getDouble(startPageIndex));
                            Double endPage = statement.isNull(endPageIndex) ? null
                                    : Double.valueOf(statement.getDouble(endPageIndex));
                            long startTime = statement.getLong(startTimeIndex);
                            Long endTime = statement.isNull(endTimeIndex) ? null
                                    : Long.valueOf(statement.getLong(endTimeIndex));
                            Double playerSpeed = statement.isNull(playerSpeedIndex) ? null
                                    : Double.valueOf(statement.getDouble(playerSpeedIndex));
                            // SOURCE and MODE are text columns converted through
                            // TransferActionWrapper. A NULL in either leaves the field null, which
                            // is why mode starts out null above.
                            UsageSource source = statement.isNull(sourceIndex) ? null
                                    : TransferActionWrapper.toSource(statement.getText(sourceIndex));
                            if (!statement.isNull(modeIndex)) {
                                mode = TransferActionWrapper.toMode(statement.getText(modeIndex));
                            }
                            result = new UsageBlockEntity(id, formatId, rowProfileId, formatType, startPercentage,
                                    endPercentage, startDuration, endDuration, startPage, endPage, startTime, endTime,
                                    playerSpeed, source, mode);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable throwable) {
            // Because sneakyThrow has a return type, this can be written as a throw, so the
            // compiler sees every path leave the method. The original throwable reaches the caller
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * queryId is fixed to 6, which reaches the default usage-block case. The TransferActionWrapper
     * argument is not stored.
     */
    public ConnectionQuery(int firstId, long profileId, TransferActionWrapper transferActionWrapper) {
        this.queryId = 6;
        this.firstId = firstId;
        this.profileId = profileId;
    }

    /**
     * This builds the same three fields as the first constructor, but takes profileId first.
     */
    public ConnectionQuery(long profileId, int firstId, int ordinal) {
        this.queryId = ordinal;
        this.profileId = profileId;
        this.firstId = firstId;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the throwable leaves as it
        // is. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
