/*
 * Runs one of four reads against DownloadsProfileView on a given SQLite connection, picked by the
 * queryType fixed at construction, and turns each row into a DownloadEntity wrapped in a
 * DownloadsProfileView. Type 0 returns a list of DownloadItem for every row whose PRODUCT_ID
 * matches the stored id. Type 1 returns the first row whose FORMAT_ID matches, as a bare view, or
 * null. Type 2 does the same but pairs the row with its format, and any other type returns a list
 * of bare views by PRODUCT_ID. The item-building types read the statement twice: the first pass
 * collects FORMAT_ID keys into a KeyedRelationMap, converters.fetchFormats fills that map, and the
 * second pass builds rows and looks up each format.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.download.DownloadEntity;
import com.mirarel.nextory.database.download.DownloadsProfileView;

import java.time.Instant;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument function whose argument must be an SQLiteConnection. Any other object
 * fails the cast in invoke with ClassCastException, and null is rejected by the parameter check
 * that follows the cast.
 */
public final class DownloadsProfileQuery implements Function1 {
   /**
    * Chooses the branch in invoke: 0, 1 or 2, and every other value takes the default branch,
    * which returns a list of views.
    */
   public final int queryType;
   /**
    * Bound as the only query parameter. It is compared with PRODUCT_ID for type 0 and the default
    * branch, and with FORMAT_ID for types 1 and 2.
    */
   public final long $productId;
   /**
    * Supplies the Instant converter for both time columns and the fetchFormats loader. Status and
    * failure-reason text are converted through static calls instead, so they do not depend on this
    * instance.
    */
   public final DownloadConverters converters;

   public DownloadsProfileQuery(final long productId, final DownloadConverters converters, final int queryType) {
      this.queryType = queryType;
      this.$productId = productId;
      this.converters = converters;
   }

   @Override
   public final Object invoke(final Object input) {
      switch (this.queryType) {
      case 0: {
         SQLiteConnection connection = (SQLiteConnection) input;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // The SQL string is fixed and only the id is bound, so the row filter never depends on
         // string building.
         SQLiteStatement statement = connection.prepare("SELECT * FROM DownloadsProfileView WHERE PRODUCT_ID = ?");
         long id = this.$productId;
         DownloadConverters converters = this.converters;

         try {
            // SQLite parameter indexes start at 1, so index 1 fills the single placeholder.
            statement.bindLong(1, id);
            // All twelve column indexes are resolved by name before any row is stepped. A view
            // that lacks one of them throws here, before any object is built.
            int formatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_ID");
            int productIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PRODUCT_ID");
            int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
            int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROGRESS");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "STATUS");
            int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_TIME");
            int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UPDATE_TIME");
            int directoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DIRECTORY");
            int notificationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NOTIFICATION_ID");
            int sizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIZE");
            int failureReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FAILURE_REASON");
            int ignoreRequirementsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IGNORE_REQUIREMENTS");
            // Keyed by format id. Each value starts as null and is filled in later by
            // fetchFormats.
            KeyedRelationMap relation = new KeyedRelationMap(null);

            // Collect the format ids first, then load the related formats into the map
            while (statement.step()) {
               long rowId = statement.getLong(formatIdColumn);
               relation.put(rowId, null);
            }

            // reset rewinds the statement to before its first row and keeps the bound id, so the
            // second loop sees the same rows again. Without it, step would return false at once
            // and the list would come back empty.
            statement.reset();
            // Must come after the key pass and before the build pass. It loads the formats for the
            // collected ids on the same connection while this statement is still open.
            converters.fetchFormats(connection, relation);
            ArrayList items = new ArrayList();

            while (statement.step()) {
               long formatId = statement.getLong(formatIdColumn);
               long productId = statement.getLong(productIdColumn);
               long profileId = statement.getLong(profileIdColumn);
               // PROGRESS is stored as a double and narrowed to float, so any precision beyond
               // float is dropped.
               float progress = (float)statement.getDouble(progressColumn);
               // The static converter decides what a null or unrecognised STATUS text becomes.
               DownloadStatus status = DownloadConverters.toDownloadStatus(statement.getText(statusColumn));
               Long startTime;
               // getLong would return 0 for a SQL NULL, so isNull is checked first and a null Long
               // is passed on instead. This way the converter can tell a missing time apart from
               // epoch zero.
               if (statement.isNull(startTimeColumn)) {
                  startTime = null;
               } else {
                  startTime = statement.getLong(startTimeColumn);
               }

               Instant startInstant = converters.getInstantConverter().toInstant(startTime);
               // A null Instant aborts the whole read with IllegalStateException. No partial list
               // is returned, and the finally block still closes the statement.
               if (startInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               Long updateTime;
               if (statement.isNull(updateTimeColumn)) {
                  updateTime = null;
               } else {
                  updateTime = statement.getLong(updateTimeColumn);
               }

               // The update time follows the same rule as the start time: a null from the
               // converter ends the read.
               Instant updateInstant = converters.getInstantConverter().toInstant(updateTime);
               if (updateInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               String directory = statement.getText(directoryColumn);
               Integer notificationId;
               // A NULL notification id stays null rather than becoming 0.
               if (statement.isNull(notificationIdColumn)) {
                  notificationId = null;
               } else {
                  // Read as a long and cast to int, so only the low 32 bits are kept.
                  notificationId = (int)statement.getLong(notificationIdColumn);
               }

               // SIZE is read with getLong and no null check, so a NULL here comes through as
               // whatever getLong returns.
               long size = statement.getLong(sizeColumn);
               FailureReason failureReason = DownloadConverters.toFailureReason(statement.getText(failureReasonColumn));
               boolean ignoreRequirements;
               // The value is cast to int before the test, so only its low 32 bits decide the
               // flag. For example, 1 gives true and 0 gives false.
               if ((int)statement.getLong(ignoreRequirementsColumn) != 0) {
                  ignoreRequirements = true;
               } else {
                  ignoreRequirements = false;
               }

               // The argument order differs from the column order. Progress comes first, and size
               // is placed before failureReason, status, notificationId and directory.
               DownloadEntity entity = new DownloadEntity(
                       progress,
                       formatId,
                       productId,
                       profileId,
                       size,
                       failureReason,
                       status,
                       notificationId,
                       directory,
                       startInstant,
                       updateInstant,
                       ignoreRequirements);

               DownloadsProfileView view = new DownloadsProfileView(entity);


               // FORMAT_ID is read again from the current row, which gives the same value as
               // formatId. The format is looked up in the map that fetchFormats filled.
               DownloadFormat format = (DownloadFormat)relation.get(statement.getLong(formatIdColumn));
               // A row whose format was not loaded aborts the whole read. As a result, every item
               // that is returned carries a non-null format.
               if (format == null) {
                  throw new IllegalStateException("Relationship item 'format' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'FORMAT_ID' and entityColumn named '_id'.");
               }

               DownloadItem item = new DownloadItem(view, format);
               items.add(item);
            }

            // When no row matches, the result is an empty list, not null.
            return items;
         } finally {
            statement.close();
         }
      }
      case 1: {
         SQLiteConnection connection = (SQLiteConnection) input;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // The stored id is matched against FORMAT_ID here, not PRODUCT_ID.
         SQLiteStatement statement = connection.prepare("SELECT * FROM DownloadsProfileView WHERE FORMAT_ID = ?");
         long id = this.$productId;
         DownloadConverters converters = this.converters;

         try {
            statement.bindLong(1, id);
            int formatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_ID");
            int productIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PRODUCT_ID");
            int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
            int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROGRESS");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "STATUS");
            int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_TIME");
            int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UPDATE_TIME");
            int directoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DIRECTORY");
            int notificationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NOTIFICATION_ID");
            int sizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIZE");
            int failureReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FAILURE_REASON");
            int ignoreRequirementsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IGNORE_REQUIREMENTS");
            // Only the first matching row is turned into an object. The result is null when
            // nothing matches, and later rows are never read.
            if (!statement.step()) {
               return null;
            } else {
               long formatId = statement.getLong(formatIdColumn);
               long productId = statement.getLong(productIdColumn);
               long profileId = statement.getLong(profileIdColumn);
               float progress = (float)statement.getDouble(progressColumn);
               DownloadStatus status = DownloadConverters.toDownloadStatus(statement.getText(statusColumn));
               Long startTime;
               if (statement.isNull(startTimeColumn)) {
                  startTime = null;
               } else {
                  startTime = statement.getLong(startTimeColumn);
               }

               Instant startInstant = converters.getInstantConverter().toInstant(startTime);
               if (startInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               Long updateTime;
               if (statement.isNull(updateTimeColumn)) {
                  updateTime = null;
               } else {
                  updateTime = statement.getLong(updateTimeColumn);
               }

               Instant updateInstant = converters.getInstantConverter().toInstant(updateTime);
               if (updateInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               String directory = statement.getText(directoryColumn);
               // Starts as null and is set only when the column holds a value. This gives the same
               // result as the if/else form used in the list branch.
               Integer notificationId = null;
               if (!statement.isNull(notificationIdColumn)) {
                  notificationId = (int)statement.getLong(notificationIdColumn);
               }

               long size = statement.getLong(sizeColumn);
               FailureReason failureReason = DownloadConverters.toFailureReason(statement.getText(failureReasonColumn));
               boolean ignoreRequirements;
               if ((int)statement.getLong(ignoreRequirementsColumn) != 0) {
                  ignoreRequirements = true;
               } else {
                  ignoreRequirements = false;
               }

               DownloadEntity entity = new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startInstant, updateInstant, ignoreRequirements);
               // No format is loaded in this branch, so the bare view is returned without a
               // relation pass.
               return new DownloadsProfileView(entity);
            }
         } finally {
            statement.close();
         }
      }
      case 2: {
         SQLiteConnection connection = (SQLiteConnection) input;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // Same filter as type 1, but the result is paired with its format.
         SQLiteStatement statement = connection.prepare("SELECT * FROM DownloadsProfileView WHERE FORMAT_ID = ?");
         long id = this.$productId;
         DownloadConverters converters = this.converters;

         try {
            statement.bindLong(1, id);
            int formatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_ID");
            int productIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PRODUCT_ID");
            int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
            int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROGRESS");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "STATUS");
            int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_TIME");
            int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UPDATE_TIME");
            int directoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DIRECTORY");
            int notificationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NOTIFICATION_ID");
            int sizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIZE");
            int failureReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FAILURE_REASON");
            int ignoreRequirementsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IGNORE_REQUIREMENTS");
            // The first pass walks every matching row and puts its FORMAT_ID in the map, even
            // though only the first row is built afterwards.
            KeyedRelationMap relation = new KeyedRelationMap(null);

            // Collect the format ids first, then load the related formats into the map
            while (statement.step()) {
               long rowId = statement.getLong(formatIdColumn);
               relation.put(rowId, null);
            }

            // Rewinds after the key pass so the step below starts again at the first row.
            // fetchFormats then fills the map before that row is read.
            statement.reset();
            converters.fetchFormats(connection, relation);
            // Null when no row matches. In that case the map was left empty and fetchFormats was
            // still called on it.
            if (!statement.step()) {
               return null;
            } else {
               long formatId = statement.getLong(formatIdColumn);
               long productId = statement.getLong(productIdColumn);
               long profileId = statement.getLong(profileIdColumn);
               float progress = (float)statement.getDouble(progressColumn);
               DownloadStatus status = DownloadConverters.toDownloadStatus(statement.getText(statusColumn));
               Long startTime;
               if (statement.isNull(startTimeColumn)) {
                  startTime = null;
               } else {
                  startTime = statement.getLong(startTimeColumn);
               }

               Instant startInstant = converters.getInstantConverter().toInstant(startTime);
               if (startInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               Long updateTime;
               if (statement.isNull(updateTimeColumn)) {
                  updateTime = null;
               } else {
                  updateTime = statement.getLong(updateTimeColumn);
               }

               Instant updateInstant = converters.getInstantConverter().toInstant(updateTime);
               if (updateInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               String directory = statement.getText(directoryColumn);
               Integer notificationId = null;
               if (!statement.isNull(notificationIdColumn)) {
                  notificationId = (int)statement.getLong(notificationIdColumn);
               }

               long size = statement.getLong(sizeColumn);
               FailureReason failureReason = DownloadConverters.toFailureReason(statement.getText(failureReasonColumn));
               boolean ignoreRequirements;
               if ((int)statement.getLong(ignoreRequirementsColumn) != 0) {
                  ignoreRequirements = true;
               } else {
                  ignoreRequirements = false;
               }

               DownloadEntity entity = new DownloadEntity(progress, formatId, productId, profileId, size, failureReason, status, notificationId, directory, startInstant, updateInstant, ignoreRequirements);
               DownloadsProfileView view = new DownloadsProfileView(entity);
               // Looks up the format collected for this row's FORMAT_ID. A missing entry aborts
               // the read, just as in the list branch.
               DownloadFormat format = (DownloadFormat)relation.get(statement.getLong(formatIdColumn));
               if (format == null) {
                  throw new IllegalStateException("Relationship item 'format' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'FORMAT_ID' and entityColumn named '_id'.");
               }

               // The item is returned from inside try, so the statement is still closed by
               // finally.
               return new DownloadItem(view, format);
            }
         } finally {
            statement.close();
         }
      }
      default: {
         SQLiteConnection connection = (SQLiteConnection) input;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // Same PRODUCT_ID filter as type 0, but without loading any formats.
         SQLiteStatement statement = connection.prepare("SELECT * FROM DownloadsProfileView WHERE PRODUCT_ID = ?");
         long id = this.$productId;
         DownloadConverters converters = this.converters;

         try {
            statement.bindLong(1, id);
            int formatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FORMAT_ID");
            int productIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PRODUCT_ID");
            int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
            int progressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROGRESS");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "STATUS");
            int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_TIME");
            int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UPDATE_TIME");
            int directoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DIRECTORY");
            int notificationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NOTIFICATION_ID");
            int sizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIZE");
            int failureReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FAILURE_REASON");
            int ignoreRequirementsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IGNORE_REQUIREMENTS");
            // Views are built in a single pass with no relation map and no reset, because no
            // format lookup is needed.
            ArrayList views = new ArrayList();

            while (statement.step()) {
               long formatId = statement.getLong(formatIdColumn);
               // The variable rowId holds PRODUCT_ID here and fills the productId argument of
               // DownloadEntity.
               long rowId = statement.getLong(productIdColumn);
               long profileId = statement.getLong(profileIdColumn);
               float progress = (float)statement.getDouble(progressColumn);
               DownloadStatus status = DownloadConverters.toDownloadStatus(statement.getText(statusColumn));
               Long startTime;
               if (statement.isNull(startTimeColumn)) {
                  startTime = null;
               } else {
                  startTime = statement.getLong(startTimeColumn);
               }

               Instant startInstant = converters.getInstantConverter().toInstant(startTime);
               if (startInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               Long updateTime;
               if (statement.isNull(updateTimeColumn)) {
                  updateTime = null;
               } else {
                  updateTime = statement.getLong(updateTimeColumn);
               }

               Instant updateInstant = converters.getInstantConverter().toInstant(updateTime);
               if (updateInstant == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
               }

               String directory = statement.getText(directoryColumn);
               Integer notificationId = null;
               if (!statement.isNull(notificationIdColumn)) {
                  notificationId = (int)statement.getLong(notificationIdColumn);
               }

               long size = statement.getLong(sizeColumn);
               FailureReason failureReason = DownloadConverters.toFailureReason(statement.getText(failureReasonColumn));
               boolean ignoreRequirements;
               if ((int)statement.getLong(ignoreRequirementsColumn) != 0) {
                  ignoreRequirements = true;
               } else {
                  ignoreRequirements = false;
               }

               DownloadEntity entity = new DownloadEntity(progress, formatId, rowId, profileId, size, failureReason, status, notificationId, directory, startInstant, updateInstant, ignoreRequirements);
               views.add(new DownloadsProfileView(entity));
            }

            // Empty when no row matches. Any conversion failure throws before this point instead
            // of returning a partial list.
            return views;
         } finally {
            statement.close();
         }
      }
      }
   }
}
