/*
 * Abstract random-access list base; subclasses define how longs are appended and indexes checked.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class PrimitiveArrayList extends ProtobufListBase implements RandomAccess, ListMarker {
   public abstract void addLong(long value);

   public abstract void checkIndex(int index);
}
