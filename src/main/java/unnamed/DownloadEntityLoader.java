/*
 * Runs one query for the download row matching a format id and a profile id, on a connection
 * passed in as the function argument, and maps the first row into a DownloadEntity. In variant 0
 * the method first steps through every matching row to collect FORMAT_ID keys into a relation map.
 * The converters then load formats into that map, and the statement is rewound so the first row
 * can be paired with its DownloadFormat. Other variants return the bare entity. Both paths return
 * null when no row matches, and they close the statement on every exit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.download.DownloadEntity;

import java.time.Instant;
import kotlin.jvm.functions.Function1;

public final class DownloadEntityLoader implements Function1 {
    // Variant 0 also loads the related format; any other variant loads only the entity.
    public final int variant;
    /**
     * Supplies the timestamp converter for START_TIME and UPDATE_TIME and, in variant 0, the step
     * that loads formats into the relation map.
     */
    public final DownloadConverters converters;
    /**
     * Bound to the first placeholder of the query; profileId below is bound to the second.
     */
    public final long formatId;
    public final long profileId;

    /**
     * Argument order differs from field order: formatId, profileId, converters, variant.
     */
    public DownloadEntityLoader(long formatId, long profileId, DownloadConverters converters, int variant) {
        this.variant = variant;
        this.formatId = formatId;
        this.profileId = profileId;
        this.converters = converters;
    }

    @Override
    public final Object invoke(Object arg) {
        // The variant only selects which mapping runs; both branches execute the same query.
        switch (this.variant) {
            case 0:
                long formatId = this.formatId;
                long profileId = this.profileId;
                DownloadConverters downloadConverters = this.converters;
                cb3 connection = (cb3) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Both placeholders are bound by position below, 1 for FORMAT_ID and 2 for
                // PROFILE_ID.
                ib3 statement = connection.prepare("SELECT * FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?");
                try {
                    statement.bindLong(1, formatId);
                    statement.bindLong(2, profileId);
                    // Columns are looked up by name, so table column order does not matter; a
                    // missing column throws before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_ID");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PRODUCT_ID");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROGRESS");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "STATUS");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_TIME");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UPDATE_TIME");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DIRECTORY");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NOTIFICATION_ID");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIZE");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FAILURE_REASON");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IGNORE_REQUIREMENTS");
                    // Stays null unless the first row has a non-NULL NOTIFICATION_ID.
                    Integer notificationId = null;
                    KeyedRelationMap relation = new KeyedRelationMap(null);
                    // The first pass visits every matching row only to register its FORMAT_ID as a
                    // key with a null value.
                    while (statement.step()) {
                        relation.put(statement.getLong(columnIndexOrThrow), null);
                    }
                    // Rewinds the statement so the step below sees the first row again; without it
                    // the cursor would already be past the last row.
                    statement.reset();
                    // The converters fill the map's values for the collected keys; a key still
                    // null after this makes the lookup below throw.
                    downloadConverters.loadRelations(connection, relation);
                    // Only the first row becomes the result; with no rows the method falls through
                    // to return null.
                    if (statement.step()) {
                        long rowFormatId = statement.getLong(columnIndexOrThrow);
                        long productId = statement.getLong(columnIndexOrThrow2);
                        long rowProfileId = statement.getLong(columnIndexOrThrow3);
                        // PROGRESS is read as a double and narrowed to float.
                        float progress = (float) statement.getDouble(columnIndexOrThrow4);
                        DownloadStatus downloadStatus = DownloadConverters.toDownloadStatus(statement.getText(columnIndexOrThrow5));
                        // A NULL column reaches the converter as a null Long; whatever the
                        // converter does with it, a null Instant aborts the load because the
                        // entity needs both timestamps.
                        Long startTimeValue = statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6));
                        Instant startTime = downloadConverters.getTimestampConverter().toInstant(startTimeValue);
                        if (startTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Long updateTimeValue = statement.isNull(columnIndexOrThrow7) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow7));
                        Instant updateTime = downloadConverters.getTimestampConverter().toInstant(updateTimeValue);
                        if (updateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String text = statement.getText(columnIndexOrThrow8);
                        if (!statement.isNull(columnIndexOrThrow9)) {
                            notificationId = Integer.valueOf((int) statement.getLong(columnIndexOrThrow9));
                        }
                        long size = statement.getLong(columnIndexOrThrow10);
                        FailureReason failureReason = DownloadConverters.toFailureReason(statement.getText(columnIndexOrThrow11));
                        // IGNORE_REQUIREMENTS is an integer flag: 0 gives false, and any other
                        // value, such as 1, gives true.
                        DownloadEntity downloadEntity = new DownloadEntity(progress, rowFormatId, productId, rowProfileId, size, failureReason, downloadStatus, notificationId, text, startTime, updateTime, ((int) statement.getLong(columnIndexOrThrow12)) != 0);
                        // Keyed by the same FORMAT_ID value that the first pass added to the map.
                        DownloadFormat downloadFormat = (DownloadFormat) relation.get(statement.getLong(columnIndexOrThrow));
                        if (downloadFormat == null) {
                            throw new IllegalStateException("Relationship item 'format' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'FORMAT_ID' and entityColumn named '_id'.");
                        }
                        return new DownloadWithFormat(downloadEntity, downloadFormat);
                    }
                } finally {
                    // Closing in finally releases the statement on success, on no row and on any
                    // exception thrown while mapping.
                    statement.close();
                }
                return null;
            // Entity-only path: no relation map and no reset, so the statement is stepped at most
            // once.
            default:
                long entityFormatId = this.formatId;
                long entityProfileId = this.profileId;
                DownloadConverters downloadConverters2 = this.converters;
                cb3 connection2 = (cb3) arg;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                ib3 statement2 = connection2.prepare("SELECT * FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?");
                try {
                    statement2.bindLong(1, entityFormatId);
                    statement2.bindLong(2, entityProfileId);
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "FORMAT_ID");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "PRODUCT_ID");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "PROFILE_ID");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "PROGRESS");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "STATUS");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "START_TIME");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "UPDATE_TIME");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "DIRECTORY");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "NOTIFICATION_ID");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "SIZE");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "FAILURE_REASON");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "IGNORE_REQUIREMENTS");
                    if (statement2.step()) {
                        long rowFormatId2 = statement2.getLong(columnIndexOrThrow13);
                        long productId2 = statement2.getLong(columnIndexOrThrow14);
                        long rowProfileId2 = statement2.getLong(columnIndexOrThrow15);
                        float progress2 = (float) statement2.getDouble(columnIndexOrThrow16);
                        DownloadStatus downloadStatus2 = DownloadConverters.toDownloadStatus(statement2.getText(columnIndexOrThrow17));
                        Long startTimeValue2 = statement2.isNull(columnIndexOrThrow18) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow18));
                        Instant startTime2 = downloadConverters2.getTimestampConverter().toInstant(startTimeValue2);
                        if (startTime2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Long updateTimeValue2 = statement2.isNull(columnIndexOrThrow19) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow19));
                        Instant updateTime2 = downloadConverters2.getTimestampConverter().toInstant(updateTimeValue2);
                        if (updateTime2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String text2 = statement2.getText(columnIndexOrThrow20);
                        // Unlike variant 0, the null case is chosen inline; a non-NULL value is
                        // narrowed from long to int.
                        Integer notificationId2 = statement2.isNull(columnIndexOrThrow21) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow21));
                        // Arguments follow the same order as variant 0's constructor call, with
                        // SIZE and FAILURE_REASON read inline.
                        return new DownloadEntity(progress2, rowFormatId2, productId2, rowProfileId2, statement2.getLong(columnIndexOrThrow22), DownloadConverters.toFailureReason(statement2.getText(columnIndexOrThrow23)), downloadStatus2, notificationId2, text2, startTime2, updateTime2, ((int) statement2.getLong(columnIndexOrThrow24)) != 0);
                    }
                    // No matching row yields null; the finally block still closes the statement.
                    return null;
                } finally {
                    statement2.close();
                }
        }
    }
}
