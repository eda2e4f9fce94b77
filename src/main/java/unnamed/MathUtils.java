/*
 * Holds shared interpolator instances plus float and int interpolation helpers.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class MathUtils {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final EmphasizedInterpolator EMPHASIZED = new EmphasizedInterpolator();
    public static final StandardInterpolator STANDARD = new StandardInterpolator();
    public static final DecelerationInterpolator DECELERATE = new DecelerationInterpolator();

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float f2, float f3, float f4) {
        return CommonUtils2.scaleAndOffset(f3, f2, f4, f2);
    }

    /**
     * Returns f2 at or below f4 and f3 at or above f5, otherwise lerps by (f6 - f4) / (f5 - f4);
     * f4 = 0, f5 = 10, f6 = 2.5 gives 0.25. When f4 equals f5, one bound test always holds, so no
     * division by zero.
     */
    public static float remapClamped(float f2, float f3, float f4, float f5, float f6) {
        return f6 <= f4 ? f2 : f6 >= f5 ? f3 : lerp(f2, f3, (f6 - f4) / (f5 - f4));
    }

    /**
     * Rounds the scaled difference before adding i; 10, 20, 0.25 rounds 2.5 up to 3 and gives 13.
     */
    public static int lerpInt(int i, int i2, float f2) {
        return Math.round(f2 * (i2 - i)) + i;
    }
}
