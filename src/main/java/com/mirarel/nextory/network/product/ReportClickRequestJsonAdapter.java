/*
 * Reads and writes ReportClickRequest as a JSON object with a single product_id integer. fromJson
 * scans every key and skips unknown ones. It records a null or absent product_id as a problem and
 * throws a JsonDataException when any problem was collected. toJson writes the one key back.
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

public final class ReportClickRequestJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter intAdapter;

   public ReportClickRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 of this table is the case 0 branch in fromJson.
      this.options = JsonReader.Options.of(new String[]{"product_id"});
      Class type = Integer.TYPE;
      this.intAdapter = moshi.adapter(type, EmptySet.INSTANCE, "productId");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Problems accumulate here and are only acted on after the whole object has been read.
      Set missingProperties = EmptySet.INSTANCE;
      reader.beginObject();
      Integer productId = null;
      // Set when product_id is present but null, so the absence check below does not report it a
      // second time.
      boolean productIdWasNull = false;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown name and its value are consumed together, so the next hasNext call sees the
         // following key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            Object value = this.intAdapter.fromJson(reader);
            if (value == null) {
               missingProperties = AdapterHelpers.addUnexpectedNull("productId", "product_id", reader, missingProperties);
               productIdWasNull = true;
            } else {
               productId = (Integer)value;
            }
         }
      }

      reader.endObject();
      // A property already reported as an unexpected null is not reported again as missing.
      if (!productIdWasNull & productId == null) {
         missingProperties = AdapterHelpers.addMissingProperty("productId", "product_id", reader, missingProperties);
      }

      // Example: {} leaves productId null with no null flag, so one missing-property entry is
      // added and the exception is thrown.
      if (!missingProperties.isEmpty()) {
         String message = CollectionHelpers.joinToString((Iterable)missingProperties, "\n", null, null, null, 62);
         throw new JsonDataException(message);
      } else {
         // productId is non-null here because a null would have added a problem, so unboxing
         // cannot fail.
         return new ReportClickRequest(productId.intValue());
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is rejected; writing JSON null needs the nullSafe wrapper.
      if (value == null) {
         throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         ReportClickRequest request = (ReportClickRequest)value;
         writer.beginObject();
         writer.name("product_id");
         this.intAdapter.toJson(writer, request.productId);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(39);
      return builder.append("GeneratedJsonAdapter(").append("ReportClickRequest").append(')').toString();
   }
}
