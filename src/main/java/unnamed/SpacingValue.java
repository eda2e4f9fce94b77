/*
 * CoverSize variant holding one immutable float spacing value, exposed through its getter.
 */
package unnamed;

public final class SpacingValue extends CoverSize {
    public final float spacing;

    public SpacingValue(float f) {
        this.spacing = f;
    }

    public final float getSpacing() {
        return this.spacing;
    }
}
