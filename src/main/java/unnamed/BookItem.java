/*
 * Read-only view of an item that exposes an id, a token and a validity flag.
 */
package unnamed;

public interface BookItem {
    String getId();

    String getToken();

    boolean isValid();
}
