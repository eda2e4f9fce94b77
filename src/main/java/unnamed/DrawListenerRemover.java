/*
 * Removes a one-shot draw listener from a view's ViewTreeObserver when the next global layout pass
 * is reported.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OneShotDrawListener $listener;
    public final View $view;

    public DrawListenerRemover(OneShotDrawListener oneShotDrawListener, View view) {
        this.$listener = oneShotDrawListener;
        this.$view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The observer is fetched from the view at call time, not captured earlier.
        this.$view.getViewTreeObserver().removeOnDrawListener(this.$listener);
    }
}
