/*
 * Declares operations over Closeable2 sources: reading a long value, support and range checks,
 * resolving a field-value map, and writing a new value into a Timestamp3.
 */
package unnamed;

import java.util.Map;

public interface BH3 {
   boolean isDateBased();

   boolean isTimeBased();

   long getFrom(Closeable2 source);

   Closeable2 resolve(Map fieldValues, Closeable2 partial, ValidationMode mode);

   FieldRange range();

   FieldRange rangeRefinedBy(Closeable2 source);

   Timestamp3 adjustInto(Timestamp3 target, long newValue);

   boolean isSupportedBy(Closeable2 source);
}
