/*
 * Turns gestures on a reader screen into callbacks. A confirmed single tap near the left or right
 * screen edge pages left or right when isTapEnabled allows it, and any other single tap goes to
 * the center action. A double tap passes its event on. The edge width comes from a dimension
 * resource and the screen width is read from the default display once, at construction.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Function0 isTapEnabled;
    public final Function0 onCenterTap;
    public final Function1 onDoubleTapAction;
    public final Function0 onLeftTap;
    public final Function0 onRightTap;
    public final int screenWidthPx;
    public final int tapThresholdPx;

    public ReaderTapListener(FragmentActivity activity, Function0 onCenterTap, Function1 onDoubleTapAction, Function0 isTapEnabled, Function0 onLeftTap, Function0 onRightTap) {
        this.onCenterTap = onCenterTap;
        this.onDoubleTapAction = onDoubleTapAction;
        this.isTapEnabled = isTapEnabled;
        this.onLeftTap = onLeftTap;
        this.onRightTap = onRightTap;
        this.tapThresholdPx = activity.getResources().getDimensionPixelOffset(R.dimen.reader_tap_threshold);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Kept as a final field, so it is not updated after construction.
        this.screenWidthPx = displayMetrics.widthPixels;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        this.onDoubleTapAction.invoke(motionEvent);
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true from onDown lets the detector go on to report taps and double taps.
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // With width 1080 and threshold 100, raw x below 100 goes left, above 980 goes right, and
        // x of exactly 100 or 980 goes to the center; when taps are disabled, every single tap
        // goes to the center.
        if (((Boolean) this.isTapEnabled.invoke()).booleanValue() && motionEvent.getRawX() < this.tapThresholdPx) {
            this.onLeftTap.invoke();
        } else if (((Boolean) this.isTapEnabled.invoke()).booleanValue() && motionEvent.getRawX() > this.screenWidthPx - this.tapThresholdPx) {
            this.onRightTap.invoke();
        } else {
            this.onCenterTap.invoke();
        }
        return true;
    }
}
