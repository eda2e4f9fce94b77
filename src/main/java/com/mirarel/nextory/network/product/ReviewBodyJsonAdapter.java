/*
 * Converts ReviewBody to and from a JSON object that holds a nested comment object and an access
 * string. fromJson treats comment as required, like the other adapters, but treats access as
 * optional. A mask records whether the access key appeared, and when it did not, the masked
 * ReviewBody constructor fills in its default. Null values and an absent comment are collected and
 * raised together as one JsonDataException, and toJson writes both keys.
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

public final class ReviewBodyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter commentAdapter;
   public final JsonAdapter stringAdapter;

   public ReviewBodyJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"comment", "access"});
      Class type = ReviewBodyComment.class;
      // The nested object is handed to whatever adapter Moshi supplies for ReviewBodyComment.
      this.commentAdapter = moshi.adapter(type, EmptySet.INSTANCE, "comment");
      type = String.class;
      this.stringAdapter = moshi.adapter(type, EmptySet.INSTANCE, "access");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Set missingProperties = EmptySet.INSTANCE;
      reader.beginObject();
      ReviewBodyComment comment = null;
      boolean commentWasNull = false;
      // Held as Object and cast at construction; it stays null when the access key is absent.
      Object access = null;
      // All bits set means no optional field has been seen yet; bit 2 stands for access.
      int mask = -1;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object value = this.commentAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("comment", "comment", reader, missingProperties);
               commentWasNull = true;
            } else {
               comment = (ReviewBodyComment)value;
            }
            break;
         case 1:
            value = this.stringAdapter.fromJson(reader);
            // access needs no WasNull flag because it is never checked as missing; this null entry
            // alone makes the read fail.
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("access", "access", reader, missingProperties);
            } else {
               access = value;
            }

            // Clearing bit 2 marks "access" as present, so no default is applied.
            mask = -3;
         }
      }

      reader.endObject();
      // A property already reported as an unexpected null is not reported again as missing.
      if (!commentWasNull & comment == null) {
         missingProperties = AdapterHelpers.addMissingProperty("comment", "comment", reader, missingProperties);
      }

      // Only comment can be listed as missing here, because an absent access is defaulted instead.
      if (!missingProperties.isEmpty()) {
         String message = CollectionHelpers.joinToString((Iterable)missingProperties, "\n", null, null, null, 62);
         throw new JsonDataException(message);
      } else {
         // Example: {"comment":{...}} leaves mask at -1, so the three-argument constructor is used
         // and access becomes "public"; with "access":"private" the mask is -3 and the plain
         // constructor receives that value.
         return mask == -3 ? new ReviewBody(comment, (String)access) : new ReviewBody(comment, (String)access, mask);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is rejected rather than written as JSON null.
      if (value == null) {
         throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         ReviewBody body = (ReviewBody)value;
         writer.beginObject();
         writer.name("comment");
         this.commentAdapter.toJson(writer, body.comment);
         writer.name("access");
         this.stringAdapter.toJson(writer, body.access);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(28);
      return builder.append("GeneratedJsonAdapter(").append("ReviewBody").append(')').toString();
   }
}
