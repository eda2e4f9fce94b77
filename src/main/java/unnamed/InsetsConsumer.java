/*
 * Base insets implementation whose methods return neutral defaults for subclasses to override: no
 * cutout, NONE for each insets query, not round or consumed, every type visible, and setters and
 * callbacks that do nothing. The three WindowInsets2 getters return the wrapped insets. equals and
 * hashCode compare the same five values (round, consumed, system, stable and cutout), so
 * subclasses overriding those getters stay consistent across both.
 */
package unnamed;

import android.view.View;

import java.util.Objects;
import java.util.Objects;

public class InsetsConsumer {
    /**
     * Built once when the class loads, by passing a fresh builder's result through getInsets,
     * getRootInsets and getStableInsets of each step's impl.
     */
    public static final WindowInsets2 CONSUMED = new WindowInsetsBuilder().builder.build().impl.getInsets().impl.getRootInsets().impl.getStableInsets();
    public final WindowInsets2 insets;

    public InsetsConsumer(WindowInsets2 insets) {
        this.insets = insets;
    }

    public CutoutHolder getCutout() {
        return null;
    }

    public InsetsValue getInsetsOfType(int typeMask) {
        return InsetsValue.NONE;
    }

    public InsetsValue getMaximumInsetsOfType(int typeMask) {
        // Bit 8 of the mask may not be queried: a mask of 9 throws, while 1 returns NONE.
        if ((typeMask & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return InsetsValue.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getSystemInsets(), getStableInsetsValue(), getCutout());
    }

    /**
     * Gesture, mandatory gesture and tappable insets all follow getSystemInsets, so overriding it
     * changes all three.
     */
    public InsetsValue getGestureInsets() {
        return getSystemInsets();
    }

    public InsetsValue getStableInsetsValue() {
        return InsetsValue.NONE;
    }

    public InsetsValue getMandatoryGestureInsets() {
        return getSystemInsets();
    }

    public InsetsValue getSystemInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getTappableInsets() {
        return getSystemInsets();
    }

    public WindowInsets2 insetBy(int left, int top, int right, int bottom) {
        // Ignores all four amounts and returns the shared CONSUMED insets.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setOverrideInsets(InsetsValue[] insetsArray) {
    }

    public void setStableInsetsValue(InsetsValue insetsValue) {
    }

    public void setRootInsets(WindowInsets2 windowInsets) {
    }

    public void setRootViewInsets(InsetsValue insetsValue) {
    }

    public void setVisibility(int visibility) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsConsumer)) {
            return false;
        }
        InsetsConsumer s = (InsetsConsumer) o;
        return isRound() == s.isRound() && isConsumed() == s.isConsumed() && Objects.equals(getSystemInsets(), s.getSystemInsets()) && Objects.equals(getStableInsetsValue(), s.getStableInsetsValue()) && Objects.equals(getCutout(), s.getCutout());
    }

    public WindowInsets2 getInsets() {
        return this.insets;
    }

    public WindowInsets2 getRootInsets() {
        return this.insets;
    }

    public WindowInsets2 getStableInsets() {
        return this.insets;
    }

    public void onInsetsChanged(WindowInsets2 windowInsets) {
    }

    public void onViewAttached(View view2) {
    }
}
