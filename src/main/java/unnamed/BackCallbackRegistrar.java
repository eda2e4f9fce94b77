/*
 * Registers at most one back-invocation callback on the dispatcher found from a view, and
 * unregisters it later. The callback field tracks the live registration: registerCallback does
 * nothing while the field is set, and unregisterCallback clears it, so the calls are meant to
 * alternate.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;
import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    /**
     * Wraps the listener in a BackInvocationCallback. A null listener fails here with
     * NullPointerException before anything is built.
     */
    public OnBackInvokedCallback createCallback(ReaderEventListener readerEventListener) {
        Objects.requireNonNull(readerEventListener);
        return new BackInvocationCallback(readerEventListener, 1);
    }

    public void registerCallback(ReaderEventListener readerEventListener, View targetView, boolean shouldReductVelocity) {
        // Returning early stops a second register call from replacing the callback that is already
        // tracked.
        if (this.callback != null) {
            return;
        }

        OnBackInvokedDispatcher backInvokedDispatcher = targetView.findOnBackInvokedDispatcher();
        // When the view yields no dispatcher, nothing is registered and callback stays null, so a
        // later call can try again.
        if (backInvokedDispatcher == null) {
            return;
        }

        this.callback = createCallback(readerEventListener);

        // A true flag registers at PRIORITY_OVERLAY, otherwise at PRIORITY_DEFAULT.
        backInvokedDispatcher.registerOnBackInvokedCallback(shouldReductVelocity ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.callback);
    }

    public void unregisterCallback(View targetView) {
        OnBackInvokedDispatcher backInvokedDispatcher = targetView.findOnBackInvokedDispatcher();
        if (backInvokedDispatcher == null) {
            return;
        }

        backInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        // Clearing the field is what lets registerCallback register again afterwards.
        this.callback = null;
    }
}
