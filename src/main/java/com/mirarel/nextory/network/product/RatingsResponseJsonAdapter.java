/*
 * Converts rating summaries between JSON objects and RatingsResponse values for Moshi. The
 * constructor resolves a key table and one adapter per value type, and both fromJson and toJson
 * rely on them: a map adapter for group_rating, one int adapter shared by the two counts, and one
 * float adapter shared by the two rates. Reading walks the object once and collects every null or
 * absent field into a set of problems. It builds a RatingsResponse only when that set is empty,
 * and otherwise throws one JsonDataException that lists them all.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import unnamed.AdapterHelpers;
import unnamed.CollectionHelpers;
import unnamed.CommonHelpers;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class RatingsResponseJsonAdapter extends JsonAdapter {
   /**
    * Key table whose positions 0 to 4 are the case labels in fromJson, so reordering these names
    * must be matched by reordering the switch.
    */
   public final JsonReader.Options options;
   public final JsonAdapter mapAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter floatAdapter;

   public RatingsResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"group_rating", "number_of_reviews", "number_of_rates", "avg_rate", "user_rate"});
      // Parameterized Map<String, Float> type, so group_rating decodes to a string-to-float map;
      // for example {"a": 1.5} becomes a map with one entry.
      Type mapType = Types.newParameterizedType(Map.class, new Type[]{String.class, Float.class});
      this.mapAdapter = moshi.adapter(mapType, EmptySet.INSTANCE, "groupRating");
      // One int adapter serves both number_of_reviews and number_of_rates; the last argument is
      // the property name Moshi uses for this adapter.
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "numberOfReviews");
      this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "averageRate");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts as the empty set, and each problem found replaces it with the helper's returned
      // set, so problems accumulate instead of stopping the read at the first one.
      Set missingProperties = EmptySet.INSTANCE;
      reader.beginObject();
      Map groupRating = null;
      // Each WasNull flag records that the key was present with a null value, which lets the
      // checks after the loop tell an explicit null from an absent key.
      boolean groupRatingWasNull = false;
      Integer numberOfReviews = null;
      boolean numberOfReviewsWasNull = false;
      Integer numberOfRates = null;
      boolean numberOfRatesWasNull = false;
      Float averageRate = null;
      boolean averageRateWasNull = false;
      Float userRate = null;
      boolean userRateWasNull = false;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names are skipped together with their values so the reader stays aligned on the
         // next name.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         // Repeated keys are accepted, and a later non-null value overwrites an earlier one.
         case 0:
            Object value = this.mapAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("groupRating", "group_rating", reader, missingProperties);
               groupRatingWasNull = true;
            } else {
               groupRating = (Map)value;
            }
            break;
         case 1:
            value = this.intAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("numberOfReviews", "number_of_reviews", reader, missingProperties);
               numberOfReviewsWasNull = true;
            } else {
               numberOfReviews = (Integer)value;
            }
            break;
         case 2:
            value = this.intAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("numberOfRates", "number_of_rates", reader, missingProperties);
               numberOfRatesWasNull = true;
            } else {
               numberOfRates = (Integer)value;
            }
            break;
         case 3:
            value = this.floatAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("averageRate", "avg_rate", reader, missingProperties);
               averageRateWasNull = true;
            } else {
               averageRate = (Float)value;
            }
            break;
         case 4:
            value = this.floatAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("userRate", "user_rate", reader, missingProperties);
               userRateWasNull = true;
            } else {
               userRate = (Float)value;
            }
         }
      }

      reader.endObject();
      // A property already reported as an unexpected null is not reported again as missing.
      if (!groupRatingWasNull & groupRating == null) {
         missingProperties = AdapterHelpers.addMissingProperty("groupRating", "group_rating", reader, missingProperties);
      }

      if (!numberOfReviewsWasNull & numberOfReviews == null) {
         missingProperties = AdapterHelpers.addMissingProperty("numberOfReviews", "number_of_reviews", reader, missingProperties);
      }

      if (!numberOfRatesWasNull & numberOfRates == null) {
         missingProperties = AdapterHelpers.addMissingProperty("numberOfRates", "number_of_rates", reader, missingProperties);
      }

      if (!averageRateWasNull & averageRate == null) {
         missingProperties = AdapterHelpers.addMissingProperty("averageRate", "avg_rate", reader, missingProperties);
      }

      if (!userRateWasNull & userRate == null) {
         missingProperties = AdapterHelpers.addMissingProperty("userRate", "user_rate", reader, missingProperties);
      }

      // Example: a body with only avg_rate and user_rate adds three missing-property entries,
      // which are joined with newlines into one exception message.
      if (!missingProperties.isEmpty()) {
         String message = CollectionHelpers.joinToString((Iterable)missingProperties, "\n", null, null, null, 62);
         throw new JsonDataException(message);
      } else {
         // Every field is non-null here, because any field still null would have added an entry
         // and caused the throw above.
         return new RatingsResponse(groupRating, numberOfReviews, numberOfRates, averageRate, userRate);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null objects are refused rather than written as JSON null; callers who want null output
      // must use the nullSafe wrapper the message names.
      if (value == null) {
         throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         RatingsResponse response = (RatingsResponse)value;
         writer.beginObject();
         // Keys are written in a fixed order with the same wire names that fromJson reads.
         writer.name("group_rating");
         this.mapAdapter.toJson(writer, response.groupRating);
         writer.name("number_of_reviews");
         this.intAdapter.toJson(writer, response.numberOfReviews);
         writer.name("number_of_rates");
         // The helper receives the rate count, the int adapter and the next key avg_rate, and the
         // averageRate value on the following line is written without its own name call.
         CommonHelpers.writeValueThenName(response.numberOfRates, this.intAdapter, writer, "avg_rate");
         this.floatAdapter.toJson(writer, response.averageRate);
         writer.name("user_rate");
         this.floatAdapter.toJson(writer, response.userRate);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(39);
      return builder.append("GeneratedJsonAdapter(").append("RatingsResponse").append(')').toString();
   }
}
