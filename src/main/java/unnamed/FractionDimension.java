/*
 * FractionBase variant that carries a single float fraction.
 */
package unnamed;

public final class FractionDimension extends FractionBase {
    public final float fraction;

    public FractionDimension(float fraction) {
        this.fraction = fraction;
    }
}
