/*
 * Argument error for a lone surrogate; its message joins the two ints with the two fixed phrases
 * through MiscUtils.join.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(MiscUtils.join(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
