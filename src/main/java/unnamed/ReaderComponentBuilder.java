/*
 * Collects the context, connection token and defaults. build then creates a BrowserController,
 * dispatches it on the builder's looper and returns the BrowserFuture tied to that looper right
 * away.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ReaderComponentBuilder
{
    public final Context context;
    public final ConnectionToken token;
    public final Bundle extras;
    public final Looper looper;
    public ObjectHolder holder;
    public final long delayMs;
    public LabelProvider listener;
    
    /**
     * Defaults are empty extras, a no-op listener, the current or main looper and a 100 ms delay.
     */
    public ReaderComponentBuilder(final Context context, final ConnectionToken token) {
        this.context = context;
        this.token = token;
        this.extras = Bundle.EMPTY;
        this.listener = new NoOpCallbacks();
        this.looper = LooperUtils.currentOrMainLooper();
        this.delayMs = 100L;
    }
    
    public final void setListener(final ReaderLabelProvider labelProvider) {
        this.listener = labelProvider;
    }
    
    public final BrowserFuture build() {
        final BrowserFuture returnedObject = new BrowserFuture(this.looper);
        // A legacy token gets a resource holder that is made lazily and only once; a holder that
        // is already set is kept.
        if (this.token.impl.isLegacy() && this.holder == null) {
            this.holder = new ObjectHolder(new ContextResourceLoader(this.context), 15);
        }
        final Looper looper = this.looper;
        final Handler item = new Handler(looper);
        final ConnectionToken token = this.token;
        final LabelProvider listener = this.listener;
        final ObjectHolder holder = this.holder;
        final Bundle extras = this.extras;
        final BrowserController delivery = new BrowserController(this.context, token, extras, listener, looper, returnedObject, holder, this.delayMs);
        // The controller is made on the calling thread; the task that pairs it with the future is
        // handed to LooperUtils along with a handler on the chosen looper.
        LooperUtils.postOrRun(item, new DispatchTask2(1, returnedObject, delivery));
        return returnedObject;
    }
}
