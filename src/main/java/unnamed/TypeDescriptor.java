/*
 * Describes a type by name and code, indexes items and creates arrays.
 */
package unnamed;

public interface TypeDescriptor {
    String getTypeName();

    int getTypeCode();

    int indexOfItem(Object item);

    Object newArray(int size);
}
