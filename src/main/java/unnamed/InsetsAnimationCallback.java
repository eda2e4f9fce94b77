/*
 * Base callback for window-insets animations. Subclasses must implement onProgress and may
 * override onPrepare, onStart and onEnd. By default onPrepare and onEnd do nothing, and onStart
 * returns the bounds it is given. The dispatch mode fixed at construction is read back through
 * getDispatchMode.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {

    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public static final int DISPATCH_MODE_STOP = 0;

    private final int mDispatchMode;

    WindowInsets2 mDispachedInsets;

    public InsetsAnimationCallback(int i) {
        mDispatchMode = i;
    }

    public void onEnd(InsetsAnimation animation) {}

    public abstract WindowInsets2 onProgress(WindowInsets2 platformInsets, List runningAnimations);

    public AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
        return bounds;
    }

    public void onPrepare(InsetsAnimation animation) {}

    public final int getDispatchMode() {
        return mDispatchMode;
    }
}
