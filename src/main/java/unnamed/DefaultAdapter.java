/*
 * Gives AdapterBase a concrete subclass that adds no fields or methods of its own.
 */
package unnamed;

public class DefaultAdapter extends AdapterBase {
}
