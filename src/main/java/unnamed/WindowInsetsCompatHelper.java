/*
 * Static forwarders to platform window-insets and SDK-extension APIs. They build animation bounds
 * and animations, set insets on a builder, drive an insets animation controller, adjust system bar
 * appearance and request control of an insets animation. Each method passes its arguments straight
 * through, filling in fixed values where a platform call needs more than the caller gives.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {
    public static int getExtensionVersion() {
        // Returns the extension version the device reports for SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // typeMask selects which inset types the animation covers.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimationControlListener asControlListener(Object compat) {
        // Unchecked cast: an object that does not implement the listener throws
        // ClassCastException.
        return (WindowInsetsAnimationControlListener) compat;
    }

    public static void noOp() {
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Applies the insets fully opaque, with alpha 1, at fraction 0 of the animation's
        // progress.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void clearAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void controlAnimation(
            WindowInsetsController controller,
            int types,
            CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {
        // The listener receives the controller once the system grants control, and
        // cancellationSignal can withdraw the request before then.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }
}
