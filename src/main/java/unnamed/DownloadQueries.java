/*
 * Reads download records from SQLite through Room's statement API and maps each result row into
 * entity objects. An instance is a one-argument function over a connection. The index given at
 * construction picks one of nine query methods. Each method prepares a statement, resolves its
 * column positions by name, steps through the rows and closes the statement in a finally block.
 * The eight download queries share one twelve-column mapping: timestamps are turned into Instant
 * by the converter's date-time converter, and a null result is rejected. Three queries also load
 * related objects in two passes: gather keys from every row, rewind, hand the keys to a fetch
 * method on the converter, then pair each row with its looked-up relation.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mirarel.nextory.database.download.DownloadEntity;
import com.mirarel.nextory.database.download.DownloadedView;
import com.mirarel.nextory.database.download.DownloadsProfileView;
import com.mirarel.nextory.database.person.ShortPublisherEntity;
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView;
import com.mirarel.nextory.database.product.FormatEntity;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

/**
 * Implements Function1 so one object can be passed wherever a connection-to-result function is
 * expected. Both fields are final, so the query choice and the converter are fixed for the
 * instance's lifetime, and running a different query needs a new instance.
 */
public final class DownloadQueries implements Function1 {
    /**
     * Selector read by invoke: 0 through 7 pick specific queries, and every other value, negative
     * ones included, falls through to the downloaded-formats query.
     */
    public final int queryIndex;
    /**
     * Supplies the date-time converter and the relation fetch methods, and is handed to the query
     * methods that take it as an argument. The text-to-enum helpers are static and are called on
     * the class instead.
     */
    public final DownloadConverters downloadConverters;

    /**
     * Stores the converter and index without checking either; an out-of-range index is not
     * rejected here but routes to the default case in invoke.
     */
    public DownloadQueries(DownloadConverters downloadConverters, int i) {
        this.queryIndex = i;
        this.downloadConverters = downloadConverters;
    }

    /**
     * Returns one DownloadedProduct per DownloadedView row, each pairing the row with the product
     * relation looked up by its PRODUCT_ID. The statement is read twice: the first pass only
     * collects product ids and the second builds results, so the fetch in between receives every
     * product id before any result is built.
     */
    private final Object getDownloadedWithProducts(SQLiteConnection _connection) {
        // Throws before any statement is prepared when the connection is null, so no statement is
        // left open by a bad argument.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DownloadedView");
        ArrayList<DownloadedProduct> arrayList;
        try {
            // Column positions are looked up by name once, before stepping. The lookup throws if
            // the view lacks any of these twelve columns, so a renamed column fails here rather
            // than mapping wrong data.
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            // Local reference used for both the relation fetch and the timestamp conversions
            // below.
            DownloadConverters downloadConverters = this.downloadConverters;
            // Keys gathered into this map, each with a null placeholder value, define which
            // products the fetch below is asked for.
            KeyedRelationMap keyedRelationMap = new KeyedRelationMap(null);
            // First pass: records each row's PRODUCT_ID as a key; nothing is built yet.
            while (_stmt.step()) {
                keyedRelationMap.put(_stmt.getLong(productIdIndex), null);
            }
            // Rewinds the statement so the building loop starts again from the first row; the key
            // set is complete at this point.
            _stmt.reset();
            // Must run between the two passes. The second loop reads each row's relation from this
            // same map and throws if a product id still has no value after this call.
            downloadConverters.fetchProductWithFormatsAndProgress(_connection, keyedRelationMap);
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                // The stored double is narrowed to float, so progress keeps only about seven
                // significant digits.
                float progress = (float) _stmt.getDouble(progressIndex);
                // Status and failure-reason text go through static converter helpers, with the
                // column text passed as read.
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                // A NULL column becomes a null Long that is still handed to the converter.
                // Whatever the converter returns, a null Instant is rejected, so every built
                // entity has both timestamps.
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                Instant startTime = downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Same rule as the start time. A null here aborts the whole query, not just this
                // row, and the partly built list is never returned.
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                // NULL stays null; otherwise the 64-bit value is narrowed by an int cast, which
                // keeps only the low 32 bits, so 5 stays 5.
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                // The flag is stored as an integer and any nonzero value reads as true, for
                // example 1 gives true and 0 gives false.
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                DownloadEntity downloadEntity = new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements);
                DownloadedView downloadedView = new DownloadedView(downloadEntity);
                // Looks up the relation by PRODUCT_ID read again from the statement; it holds the
                // same value as the local productId.
                ProductWithFormatsAndProgress productWithFormatsAndProgress = (ProductWithFormatsAndProgress) keyedRelationMap.get(_stmt.getLong(productIdIndex));
                // A download whose product the fetch did not supply stops the query with this
                // exception instead of yielding a pair with a missing half.
                if (productWithFormatsAndProgress == null) {
                    throw new IllegalStateException("Relationship item 'productWithFormatsAndProgress' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                }
                arrayList.add(new DownloadedProduct(downloadedView, productWithFormatsAndProgress));
            }
        } finally {
            // Runs on both normal return and exceptions, so the statement is released even when a
            // column lookup or a null check throws.
            _stmt.close();
        }
        // Declared as Object so invoke can return any of the nine list types unchanged.
        return arrayList;
    }

    /**
     * Maps every DOWNLOAD_ENTITY row to a DownloadEntity with no filter and no relations. There is
     * no ORDER BY, so the order is whatever SQLite returns. An empty table yields an empty list,
     * not null.
     */
    private final Object getAllDownloads(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DOWNLOAD_ENTITY");
        ArrayList<DownloadEntity> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            // Created only after all twelve column lookups succeed; the loop appends one entity
            // per row.
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                // Uses the field's converter, unlike the methods that receive a converter
                // argument; invoke passes that same field to them, so the object is identical.
                Instant startTime = this.downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = this.downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Directory text is passed to the entity as read, with no null check here.
                String directory = _stmt.getText(directoryIndex);
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                // Arguments follow DownloadEntity's parameter order, which starts with progress
                // and puts size and failure reason before status, not the column order of the
                // query.
                arrayList.add(new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    /**
     * Returns DownloadedView rows whose format is neither free nor purchased. Each view wraps a
     * DownloadEntity, and no related objects are loaded.
     */
    private final Object getUnpurchasedDownloadedViews(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The inner join drops views with no matching FORMAT_ENTITY row. The filter needs both
        // flags to be 0, so a format with IS_FREE = 0 and IS_PURCHASED = 1 is left out, as is any
        // free one. Only DownloadedView columns are selected, so the lookups below see none of the
        // format columns.
        SQLiteStatement _stmt = _connection.prepare("\n            SELECT DownloadedView.* FROM DownloadedView\n            INNER JOIN FORMAT_ENTITY ON FORMAT_ID = FORMAT_ENTITY._ID\n            WHERE FORMAT_ENTITY.IS_FREE = 0 AND FORMAT_ENTITY.IS_PURCHASED = 0\n        ");
        ArrayList<DownloadedView> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                Instant startTime = this.downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = this.downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                DownloadEntity downloadEntity = new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements);
                // Wraps the entity in the view type only; no other column feeds the view.
                arrayList.add(new DownloadedView(downloadEntity));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    /**
     * Returns download rows whose FAILURE_REASON text matches REQUIREMENTS_NOT_MET, mapped the
     * same way as the other entity queries.
     */
    private final Object getRequirementsNotMetDownloads(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The match is on stored text, so it depends on the failure reason having been written
        // under exactly that spelling.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DOWNLOAD_ENTITY WHERE FAILURE_REASON = \"REQUIREMENTS_NOT_MET\"");
        ArrayList<DownloadEntity> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                Instant startTime = this.downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = this.downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                // Returned rows may carry either value of the ignore-requirements flag, because
                // the query filters only on the failure reason.
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                arrayList.add(new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    // The index chosen at construction selects which query runs on the given connection.
    @Override
    public final Object invoke(Object o) {
        // Each case casts the argument to SQLiteConnection, so any other type throws
        // ClassCastException before a query runs. Cases 4 to 7 read the converter through the
        // field, while the others receive it as an argument.
        switch (this.queryIndex) {
            case 0:
                return getDownloadedWithZeroSize(this.downloadConverters, (SQLiteConnection) o);
            case 1:
                return getAdultBookDownloads(this.downloadConverters, (SQLiteConnection) o);
            case 2:
                return getDownloadedProfileItems(this.downloadConverters, (SQLiteConnection) o);
            case 3:
                return getAllDownloadEntities(this.downloadConverters, (SQLiteConnection) o);
            case 4:
                return getAllDownloads((SQLiteConnection) o);
            case 5:
                return getUnpurchasedDownloadedViews((SQLiteConnection) o);
            case 6:
                return getDownloadedWithProducts((SQLiteConnection) o);
            case 7:
                return getRequirementsNotMetDownloads((SQLiteConnection) o);
            default:
                return getDownloadedFormats(this.downloadConverters, (SQLiteConnection) o);
        }
    }

    /**
     * Selects rows marked DOWNLOADED whose SIZE is exactly 0. A row with SIZE 1 does not match,
     * and neither does a NULL size, since NULL = 0 is not true in SQL.
     */
    private final Object getDownloadedWithZeroSize(DownloadConverters downloadConverters, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("\n        SELECT * FROM DOWNLOAD_ENTITY WHERE STATUS = \"DOWNLOADED\" AND SIZE = 0\n        ");
        ArrayList<DownloadEntity> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                // The converter comes from the parameter, which invoke fills from the field.
                Instant startTime = downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                // Same narrowing as elsewhere: a NULL notification id stays null rather than
                // becoming 0.
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                arrayList.add(new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    /**
     * Returns download rows whose product is flagged IS_ADULT_BOOK = 1 in PRODUCT_ENTITY. A
     * download whose PRODUCT_ID has no product row is not returned, and neither is one whose
     * product stores the flag as 2.
     */
    private final Object getAdultBookDownloads(DownloadConverters downloadConverters, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // IN tests membership only, so each download row appears at most once however many ids the
        // subquery yields.
        SQLiteStatement _stmt = _connection.prepare("\n             SELECT * FROM DOWNLOAD_ENTITY\n             WHERE PRODUCT_ID IN (\n                SELECT _ID FROM PRODUCT_ENTITY\n                WHERE IS_ADULT_BOOK = 1\n             )\n        ");
        ArrayList<DownloadEntity> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                Instant startTime = downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                arrayList.add(new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    /**
     * Returns DownloadItem pairs for DownloadsProfileView rows with STATUS DOWNLOADED, each
     * matched in memory to the DownloadFormat relation for its FORMAT_ID. It follows the same
     * two-pass shape as the products query but is keyed by format id.
     */
    private final Object getDownloadedProfileItems(DownloadConverters downloadConverters, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DownloadsProfileView WHERE STATUS = \"DOWNLOADED\"");
        ArrayList<DownloadItem> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            // Keys here are format ids, so the relation looked up later must be keyed the same
            // way.
            KeyedRelationMap keyedRelationMap = new KeyedRelationMap(null);
            while (_stmt.step()) {
                keyedRelationMap.put(_stmt.getLong(formatIdIndex), null);
            }
            // Rewind after collecting keys so the building pass restarts at the first row.
            _stmt.reset();
            // Receives the gathered format ids; every id must map to a DownloadFormat afterwards,
            // or the loop below throws.
            downloadConverters.fetchDownloadFormats(_connection, keyedRelationMap);
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                Instant startTime = downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                DownloadEntity downloadEntity = new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements);
                // The profile view is built from the same twelve columns as the download entity.
                DownloadsProfileView downloadsProfileView = new DownloadsProfileView(downloadEntity);
                DownloadFormat downloadFormat = (DownloadFormat) keyedRelationMap.get(_stmt.getLong(formatIdIndex));
                // A missing format for any download aborts the whole result rather than skipping
                // that one download.
                if (downloadFormat == null) {
                    throw new IllegalStateException("Relationship item 'format' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'FORMAT_ID' and entityColumn named '_id'.");
                }
                arrayList.add(new DownloadItem(downloadsProfileView, downloadFormat));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    /**
     * Static method that reads every DOWNLOAD_ENTITY row using the converter passed in. It
     * prepares the same SQL and builds the same entities as the all-downloads query that reads the
     * field.
     */
    private static final Object getAllDownloadEntities(DownloadConverters downloadConverters, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DOWNLOAD_ENTITY");
        ArrayList<DownloadEntity> arrayList;
        try {
            int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME");
            int directoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTORY");
            int notificationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NOTIFICATION_ID");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE");
            int failureReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FAILURE_REASON");
            int ignoreRequirementsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IGNORE_REQUIREMENTS");
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                long formatId = _stmt.getLong(formatIdIndex);
                long productId = _stmt.getLong(productIdIndex);
                long profileId = _stmt.getLong(profileIdIndex);
                float progress = (float) _stmt.getDouble(progressIndex);
                DownloadStatus status = DownloadConverters.toDownloadStatus(_stmt.getText(statusIndex));
                Long startTimeValue = _stmt.isNull(startTimeIndex) ? null : Long.valueOf(_stmt.getLong(startTimeIndex));
                // A converter whose toInstant yields null for a stored value stops the query here,
                // even though the column itself was not NULL.
                Instant startTime = downloadConverters.getDateTimeConverter().toInstant(startTimeValue);
                if (startTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Long updateTimeValue = _stmt.isNull(updateTimeIndex) ? null : Long.valueOf(_stmt.getLong(updateTimeIndex));
                Instant updateTime = downloadConverters.getDateTimeConverter().toInstant(updateTimeValue);
                if (updateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String directory = _stmt.getText(directoryIndex);
                Integer notificationId = _stmt.isNull(notificationIdIndex) ? null : Integer.valueOf((int) _stmt.getLong(notificationIdIndex));
                long size = _stmt.getLong(sizeIndex);
                FailureReason failureReason = DownloadConverters.toFailureReason(_stmt.getText(failureReasonIndex));
                boolean ignoreRequirements = ((int) _stmt.getLong(ignoreRequirementsIndex)) != 0;
                arrayList.add(new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startTime, updateTime, ignoreRequirements));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }

    /**
     * Returns the format for each entry in DownloadedView, newest start time first, each carrying
     * its product, publisher and possibly absent reading progress. Three key sets are gathered in
     * one pass, and three fetches receive them before the second pass builds results.
     */
    private final Object getDownloadedFormats(DownloadConverters downloadConverters, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Only format columns are selected, and the join repeats a format once per matching view
        // row, so two downloads of one format give two entries. The sort puts start times 300,
        // 100, 200 out as 300, 200, 100.
        SQLiteStatement _stmt = _connection.prepare("\n        SELECT F.*\n        FROM FORMAT_ENTITY F\n        INNER JOIN DownloadedView ON F._ID = DownloadedView.FORMAT_ID\n        ORDER BY DownloadedView.START_TIME DESC\n        ");
        ArrayList<DownloadFormat> arrayList;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int publicationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE");
            int publisherIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_ID");
            int coverRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_RATIO");
            int coverColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_COLOR");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DURATION");
            int pagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int formatStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_STATE");
            int isFreeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_FREE");
            int isPurchasedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PURCHASED");
            int isTimeLimitedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED");
            int publisherPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE");
            int publisherPricePerPageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE");
            int isPreviewEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED");
            int readAndListenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN");
            // Product ids, for the product relation.
            KeyedRelationMap keyedRelationMap = new KeyedRelationMap(null);
            // Publisher ids, for the publisher relation.
            KeyedRelationMap keyedRelationMap2 = new KeyedRelationMap(null);
            // Format ids, for the reading-progress relation.
            KeyedRelationMap keyedRelationMap3 = new KeyedRelationMap(null);
            // One pass fills all three key sets, so the statement is rewound only once.
            while (_stmt.step()) {
                keyedRelationMap.put(_stmt.getLong(productIdIndex), null);
                keyedRelationMap2.put(_stmt.getLong(publisherIdIndex), null);
                keyedRelationMap3.put(_stmt.getLong(idIndex), null);
            }
            _stmt.reset();
            // Each fetch gets its own map, and all three must finish before the second loop reads
            // the maps.
            downloadConverters.fetchProducts(_connection, keyedRelationMap);
            downloadConverters.fetchPublishers(_connection, keyedRelationMap2);
            downloadConverters.fetchReadingProgress(_connection, keyedRelationMap3);
            arrayList = new ArrayList<>();
            while (_stmt.step()) {
                // The 64-bit id is narrowed to int for the entity, while the map lookups below
                // re-read it as a long.
                int id = (int) _stmt.getLong(idIndex);
                ContentType type = DownloadConverters.toContentType(_stmt.getText(typeIndex));
                String imageUrl = _stmt.getText(imageUrlIndex);
                // A NULL publication date reaches the converter as null; a null LocalDate from it
                // aborts the query.
                String publicationDateText = _stmt.isNull(publicationDateIndex) ? null : _stmt.getText(publicationDateIndex);
                LocalDate localDate = downloadConverters.getDateTimeConverter().toLocalDate(publicationDateText);
                if (localDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                int publisherId = (int) _stmt.getLong(publisherIdIndex);
                float coverRatio = (float) _stmt.getDouble(coverRatioIndex);
                // Cover color stays nullable, unlike the image URL, which is read directly.
                String coverColor = _stmt.isNull(coverColorIndex) ? null : _stmt.getText(coverColorIndex);
                int duration = (int) _stmt.getLong(durationIndex);
                int pages = (int) _stmt.getLong(pagesIndex);
                int productId = (int) _stmt.getLong(productIdIndex);
                FormatState formatState = DownloadConverters.toFormatState(_stmt.getText(formatStateIndex));
                // Each boolean flag is true for any nonzero stored integer.
                boolean isFree = ((int) _stmt.getLong(isFreeIndex)) != 0;
                boolean isPurchased = ((int) _stmt.getLong(isPurchasedIndex)) != 0;
                boolean isTimeLimited = ((int) _stmt.getLong(isTimeLimitedIndex)) != 0;
                // Both prices stay null when the column is NULL instead of turning into 0.0.
                Double publisherPrice = _stmt.isNull(publisherPriceIndex) ? null : Double.valueOf(_stmt.getDouble(publisherPriceIndex));
                Double publisherPricePerPage = _stmt.isNull(publisherPricePerPageIndex) ? null : Double.valueOf(_stmt.getDouble(publisherPricePerPageIndex));
                boolean isPreviewEnabled = ((int) _stmt.getLong(isPreviewEnabledIndex)) != 0;
                boolean readAndListen = ((int) _stmt.getLong(readAndListenIndex)) != 0;
                FormatEntity formatEntity = new FormatEntity(id, type, imageUrl, localDate, publisherId, coverRatio, coverColor, duration, pages, productId, formatState, isFree, isPurchased, isTimeLimited, publisherPrice, publisherPricePerPage, isPreviewEnabled, readAndListen);
                // The product lookup must succeed and throws otherwise; the same holds for the
                // publisher below.
                ProductWithFormatsEntity productWithFormatsEntity = (ProductWithFormatsEntity) keyedRelationMap.get(_stmt.getLong(productIdIndex));
                if (productWithFormatsEntity == null) {
                    throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                }
                ShortPublisherEntity shortPublisherEntity = (ShortPublisherEntity) keyedRelationMap2.get(_stmt.getLong(publisherIdIndex));
                if (shortPublisherEntity == null) {
                    throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                }
                // Unlike product and publisher, this value is not checked, so a format with no
                // progress record gets null here and is still returned.
                CurrentProfileFormatReadingProgressView readingProgressView = (CurrentProfileFormatReadingProgressView) keyedRelationMap3.get(_stmt.getLong(idIndex));
                // Each result combines the built entity with the three looked-up relations in this
                // fixed argument order.
                arrayList.add(new DownloadFormat(formatEntity, productWithFormatsEntity, shortPublisherEntity, readingProgressView));
            }
        } finally {
            _stmt.close();
        }
        return arrayList;
    }
}
