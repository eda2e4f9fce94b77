/*
 * Reads and writes ReportingData as a JSON object with one optional ojd_link string. fromJson
 * keeps no problem set: an absent or null ojd_link simply gives a ReportingData with a null link,
 * and unknown keys are skipped. toJson always writes the key and passes the link, null or not, to
 * the string adapter.
 */
package com.mirarel.nextory.network.product;

import kotlin.KotlinNullPointerException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ReportingDataJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public ReportingDataJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"ojd_link"});
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "ojdLink");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String ojdLink = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // There is no null check here: a JSON null is stored as it is, and a repeated key
            // overwrites the earlier value.
            ojdLink = (String)this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Example: both {} and {"ojd_link":null} produce a ReportingData whose link is null.
      return new ReportingData(ojdLink);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         ReportingData data = (ReportingData)value;
         writer.beginObject();
         writer.name("ojd_link");
         this.stringAdapter.toJson(writer, data.ojdLink);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(33);
      return builder.append("GeneratedJsonAdapter(").append("ReportingData").append(')').toString();
   }
}
