/*
 * Converts ReviewBodyComment to and from a JSON object with a string text and an int rating.
 * fromJson reads every key, skips unknown ones, and sends each known key to its adapter. Null
 * values and absent keys are collected into one set, and a non-empty set ends the read with a
 * single JsonDataException. toJson writes text and then rating.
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

public final class ReviewBodyCommentJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;

   public ReviewBodyCommentJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is text and index 1 is rating, matching the switch cases.
      this.options = JsonReader.Options.of(new String[]{"text", "rating"});
      Class type = String.class;
      this.stringAdapter = moshi.adapter(type, EmptySet.INSTANCE, "text");
      type = Integer.TYPE;
      this.intAdapter = moshi.adapter(type, EmptySet.INSTANCE, "rating");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Collected problems become an exception only after the object is fully read, so one message
      // can list both fields.
      Set missingProperties = EmptySet.INSTANCE;
      reader.beginObject();
      String text = null;
      boolean textWasNull = false;
      Integer rating = null;
      // A boxed Integer, so that null can mean the rating key has not been seen yet.
      boolean ratingWasNull = false;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("text", "text", reader, missingProperties);
               textWasNull = true;
            } else {
               text = (String)value;
            }
            break;
         case 1:
            // If the int adapter returns null, the rating is reported, and ratingWasNull keeps it
            // from also being reported as missing.
            value = this.intAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("rating", "rating", reader, missingProperties);
               ratingWasNull = true;
            } else {
               rating = (Integer)value;
            }
         }
      }

      reader.endObject();
      // A property already reported as an unexpected null is not reported again as missing.
      if (!textWasNull & text == null) {
         missingProperties = AdapterHelpers.addMissingProperty("text", "text", reader, missingProperties);
      }

      if (!ratingWasNull & rating == null) {
         missingProperties = AdapterHelpers.addMissingProperty("rating", "rating", reader, missingProperties);
      }

      // Example: {"text":"ok"} has no rating key, so one missing-property entry is added and the
      // exception is thrown.
      if (!missingProperties.isEmpty()) {
         String message = CollectionHelpers.joinToString((Iterable)missingProperties, "\n", null, null, null, 62);
         throw new JsonDataException(message);
      } else {
         // rating is non-null here, so intValue cannot throw.
         return new ReviewBodyComment(text, rating.intValue());
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         ReviewBodyComment comment = (ReviewBodyComment)value;
         writer.beginObject();
         writer.name("text");
         this.stringAdapter.toJson(writer, comment.text);
         writer.name("rating");
         this.intAdapter.toJson(writer, comment.rating);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(39);
      return builder.append("GeneratedJsonAdapter(").append("ReviewBodyComment").append(')').toString();
   }
}
