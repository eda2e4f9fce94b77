/*
 * Contract for a held value: report its class, hand out the value, report a size and recycle it
 * when it is no longer needed.
 */
package unnamed;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
