/*
 * Returns the serializer of the first registered entry, in list order, whose type equals the given
 * class or is a supertype of it, or null if none matches.
 */
package unnamed;

import java.util.ArrayList;

public class TypeRegistry {
   public final ArrayList entries = new ArrayList<>();

   public final synchronized Serializer2 findFactoryFor(Class type) {
      ArrayList entries = this.entries;
      int index = 0;

      int size;
      for(size = entries.size(); index < size; ++index) {
         SerializerEntry entry = (SerializerEntry)entries.get(index);
         if (entry.type.isAssignableFrom(type)) {
            return entry.serializer;
         }
      }

      return null;
   }
}
