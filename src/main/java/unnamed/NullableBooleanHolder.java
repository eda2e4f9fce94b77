/*
 * Mutable box for a three-state Boolean that starts as null.
 */
package unnamed;

public final class NullableBooleanHolder {
    public Boolean value = null;
}
