/*
 * Holds the lower and upper bounds of a platform window insets animation as two InsetsValue
 * objects and converts them to and from WindowInsetsAnimation.Bounds. The fields are final, so
 * mapBounds returns a new instance rather than changing this one.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class AnimationBounds {
    public final InsetsValue lower;
    public final InsetsValue upper;

    public static AnimationBounds fromBounds(WindowInsetsAnimation.Bounds bounds) {
        return new AnimationBounds(bounds);
    }

    public final InsetsValue getLower() {
        return this.lower;
    }

    public final InsetsValue getUpper() {
        return this.upper;
    }

    /**
     * The same four side amounts go to InsetsFactory.inset for both bounds, so lower and upper are
     * adjusted identically.
     */
    public final AnimationBounds mapBounds(InsetsValue insetsValue) {
        int i = insetsValue.left;
        int i2 = insetsValue.top;
        int i3 = insetsValue.right;
        int i4 = insetsValue.bottom;
        return new AnimationBounds(InsetsFactory.inset(this.lower, i, i2, i3, i4), InsetsFactory.inset(this.upper, i, i2, i3, i4));
    }

    public final WindowInsetsAnimation.Bounds toBounds() {
        // prepare runs before each createBounds call here, and each bound is first converted back
        // to platform Insets.
        WindowInsetsCompatHelper.prepare();
        return WindowInsetsCompatHelper.createBounds(this.lower.toPlatformInsets(), this.upper.toPlatformInsets());
    }

    public String toString() {
        return "Bounds{lower=" + this.lower + " upper=" + this.upper + "}";
    }

    public AnimationBounds(InsetsValue insetsValue, InsetsValue insetsValue2) {
        this.lower = insetsValue;
        this.upper = insetsValue2;
    }

    public AnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this(InsetsValue.fromPlatformInsets(bounds.getLowerBound()), InsetsValue.fromPlatformInsets(bounds.getUpperBound()));
    }
}
