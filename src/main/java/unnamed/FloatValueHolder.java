/*
 * Immutable CoverSize that carries a single float, readable through the field or getValue.
 */
package unnamed;

public final class FloatValueHolder extends CoverSize {

    public final float value;

    public FloatValueHolder(float f) {
        this.value = f;
    }

    public final float getValue() {
        return this.value;
    }
}
