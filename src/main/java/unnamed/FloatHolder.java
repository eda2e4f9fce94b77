/*
 * Mutable box for one float, starting at 0, that callers can read and overwrite in place.
 */
package unnamed;

public final class FloatHolder {
    public float value = 0.0f;
}
