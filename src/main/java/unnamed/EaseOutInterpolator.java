/*
 * Maps animation progress through a quintic curve chosen by $type: type 0 eases in with f^5, and
 * every other type eases out with (f-1)^5 + 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {
    public final int $type;

    public EaseOutInterpolator(int type) {
        this.$type = type;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.$type) {
            case 0:
                // At f = 0.5 this gives 0.03125; 0 and 1 map to themselves.
                return f * f * f * f * f;
            case 1: {
                // At f = 0.5: f2 = -0.5, f2^5 = -0.03125, result 0.96875.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            }
            case 2: {
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            }
            default: {
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            }
        }
    }
}
