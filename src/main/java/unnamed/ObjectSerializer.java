/*
 * Converts objects to byte arrays and back again.
 */
package unnamed;

public interface ObjectSerializer {
   Object deserialize(byte[] bytes);

   byte[] serialize(Object object);
}
