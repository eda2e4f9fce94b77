/*
 * Interface for an object that holds one readable and writable value.
 */
package unnamed;

public interface ValueHolder {
   Object getValue();

   void setValue(Object value);
}
