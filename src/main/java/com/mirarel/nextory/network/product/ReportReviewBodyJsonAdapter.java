/*
 * Converts ReportReviewBody to and from a JSON object with the string keys comment_id and
 * inappropriate, using one string adapter for both fields. fromJson reads all keys, skips unknown
 * ones, and collects null or absent fields into one set. If that set is not empty it throws a
 * single JsonDataException listing them, and otherwise it builds the body. toJson writes both keys
 * in the same order.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.AdapterHelpers;
import unnamed.CollectionHelpers;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ReportReviewBodyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public ReportReviewBodyJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Position 0 is the review id and position 1 the report text, matching the case labels
      // below.
      this.options = JsonReader.Options.of(new String[]{"comment_id", "inappropriate"});
      // Named for reviewId but also used for report, since both fields are plain strings.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "reviewId");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Set missingProperties = EmptySet.INSTANCE;
      reader.beginObject();
      String reviewId = null;
      String report = null;
      // These flags mark keys present with a null value, so each bad field is reported once,
      // either as null or as missing.
      boolean reviewIdWasNull = false;
      boolean reportWasNull = false;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated comment_id key replaces the earlier value.
            Object value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("reviewId", "comment_id", reader, missingProperties);
               reviewIdWasNull = true;
            } else {
               reviewId = (String)value;
            }
            break;
         case 1:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("report", "inappropriate", reader, missingProperties);
               reportWasNull = true;
            } else {
               report = (String)value;
            }
         }
      }

      reader.endObject();
      // A property already reported as an unexpected null is not reported again as missing.
      if (!reviewIdWasNull & reviewId == null) {
         missingProperties = AdapterHelpers.addMissingProperty("reviewId", "comment_id", reader, missingProperties);
      }

      if (!reportWasNull & report == null) {
         missingProperties = AdapterHelpers.addMissingProperty("report", "inappropriate", reader, missingProperties);
      }

      // Example: {"comment_id":null} records an unexpected null for reviewId and a missing
      // inappropriate, which gives a two-line message.
      if (!missingProperties.isEmpty()) {
         String message = CollectionHelpers.joinToString((Iterable)missingProperties, "\n", null, null, null, 62);
         throw new JsonDataException(message);
      } else {
         // Both strings are non-null here, as the constructor's checks require.
         return new ReportReviewBody(reviewId, report);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is rejected rather than written as JSON null.
      if (value == null) {
         throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         ReportReviewBody body = (ReportReviewBody)value;
         writer.beginObject();
         writer.name("comment_id");
         this.stringAdapter.toJson(writer, body.reviewId);
         writer.name("inappropriate");
         this.stringAdapter.toJson(writer, body.report);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(38);
      return builder.append("GeneratedJsonAdapter(").append("ReportReviewBody").append(')').toString();
   }
}
