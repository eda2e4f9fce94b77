/*
 * Interface for objects that report an integer type through getType.
 */
package unnamed;

public interface Typed {
    int getType();
}
