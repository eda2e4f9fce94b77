package unnamed;

/**
 * A cover size with a fixed height in dp; the width follows the product's aspect ratio.
 */
public final class FixedHeightSize extends CoverSize {
    public final float height;

    public FixedHeightSize(float f) {
        this.height = f;
    }

    public final float getHeight() {
        return this.height;
    }
}
