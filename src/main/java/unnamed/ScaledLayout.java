/*
 * Mutable layout description with scale factors, base sizes, grid counts, limits and flags. The
 * builder owns one instance from the start, and each setter writes directly into it. The scaled
 * sizes are computed on demand from a scale and a base size.
 */
package unnamed;

public class ScaledLayout {
    public Float widthScale;
    public Float heightScale;
    public Integer baseWidth;
    public Integer baseHeight;
    public Integer columnCount;
    public Integer rowCount;
    public Integer maxWidth;
    public Integer maxHeight;
    public Boolean visible;
    public Boolean clickable;
    public Boolean enabled;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both fields are unboxed, so a null scale or base width throws NullPointerException. The
     * float product is truncated toward zero; for example, 1.5 × 101 = 151.5 gives 151.
     * scaledHeight works the same way.
     */
    public final int scaledWidth() {
        return (int) (widthScale * baseWidth.intValue());
    }

    public final int scaledHeight() {
        return (int) (heightScale * baseHeight.intValue());
    }

    public static class Builder {
        public final ScaledLayout product = new ScaledLayout();

        /**
         * Returns the same instance on every call, so setters called after build still change the
         * built object.
         */
        public final ScaledLayout build() {
            return product;
        }

        public final void setClickable(Boolean clickable) {
            product.clickable = clickable;
        }

        public final void setEnabled(Boolean enabled) {
            product.enabled = enabled;
        }

        public final void setVisible(Boolean visible) {
            product.visible = visible;
        }

        public final void ensureProduct() {
            product.getClass();
        }

        public final void requireProduct() {
            product.getClass();
        }

        public final void setBaseWidth(Integer baseWidth) {
            product.baseWidth = baseWidth;
        }

        public final void setBaseHeight(Integer baseHeight) {
            product.baseHeight = baseHeight;
        }

        public final void setWidthScale(Float widthScale) {
            product.widthScale = widthScale;
        }

        public final void setHeightScale(Float heightScale) {
            product.heightScale = heightScale;
        }

        public final void setRowCount(Integer rowCount) {
            product.rowCount = rowCount;
        }

        public final void setColumnCount(Integer columnCount) {
            product.columnCount = columnCount;
        }

        public final void setMaxHeight(Integer maxHeight) {
            product.maxHeight = maxHeight;
        }

        public final void setMaxWidth(Integer maxWidth) {
            product.maxWidth = maxWidth;
        }
    }
}
