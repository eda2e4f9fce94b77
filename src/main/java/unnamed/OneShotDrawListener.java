/*
 * Runs a callback on the main thread after a view's first draw, and hands the view to a
 * DrawListenerRemover registered for the next global layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AtomicReference viewReference;
    public final FirstDrawCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OneShotDrawListener(View view, FirstDrawCallback callback) {
        this.viewReference = new AtomicReference(view);
        this.callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // getAndSet(null) lets just one draw through even when calls race; every later call finds
        // null and returns.
        View view = (View) this.viewReference.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, view));
        // Posted at the front of the main queue, so it runs ahead of messages already waiting.
        this.handler.postAtFrontOfQueue(this.callback);
    }
}
