/*
 * Reads a JSON object from the reader and returns its nextRequestWaitMillis value, accepting
 * either a number or a numeric string and skipping every other field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public abstract class NextRequestWaitParser {
   public abstract long getNextRequestWaitMillis();

   public static NextRequestWait parseNextRequestWaitMillis(BufferedReader var0) throws IOException {
      JsonReader reader = new JsonReader(var0);
      try {
         reader.beginObject();
         // The first matching field wins: for {"a":1,"nextRequestWaitMillis":"500"}, a is skipped
         // and the string 500 is parsed to 500.
         while (reader.hasNext()) {
            if (reader.nextName().equals("nextRequestWaitMillis")) {
               if (reader.peek() == JsonToken.STRING) {
                  // A non-numeric string throws NumberFormatException instead of returning.
                  long nextRequestWaitMillis = Long.parseLong(reader.nextString());
                  return new NextRequestWait(nextRequestWaitMillis);
               }

               long nextRequestWaitMillis = reader.nextLong();
               return new NextRequestWait(nextRequestWaitMillis);
            }

            reader.skipValue();
         }

         // Reached when the object ends without the field.
         throw new IOException("Response is missing nextRequestWaitMillis field.");
      } finally {
         // Closing the JsonReader also closes the BufferedReader passed in, on every path
         // including exceptions.
         reader.close();
      }
   }
}
