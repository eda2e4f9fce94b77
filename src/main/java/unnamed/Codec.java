/*
 * Two-way conversion between an object and its string form.
 */
package unnamed;

public interface Codec {
   Object deserialize(String value);

   String serialize(Object value);
}
