/*
 * Writes a HashMap of String keys to String values into a StringBuilder as a JSON object, with
 * keys and values wrapped in double quotes.
 */
package unnamed;

import java.util.HashMap;

public class JsonMapWriter {
   public static void writeStringMap(StringBuilder sb, HashMap input) {
      sb.append("{");
      boolean isFirst = true;
      for (Object objKey : input.keySet()) {
         String key = (String) objKey;
         // A comma goes before every entry except the first, so an empty map yields {}.
         if (!isFirst) {
            sb.append(",");
         }
         String value = (String) input.get(key);
         ComposeHelpers.appendThree(sb, "\"", key, "\":");
         // A null value is written as the bare literal null, without quotes.
         if (value == null) {
            sb.append("null");
         } else {
            ComposeHelpers.appendThree(sb, "\"", value, "\"");
         }
         isFirst = false;
      }
      sb.append("}");
   }
}
