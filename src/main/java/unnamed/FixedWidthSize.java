package unnamed;

/**
 * A cover size with a fixed width in dp.
 */
public final class FixedWidthSize extends CoverSize {
    public final float width;

    public FixedWidthSize(float f) {
        this.width = f;
    }

    public final float getWidth() {
        return this.width;
    }
}
