/*
 * Holds a pending BrowserFuture for a MediaController2 with busy and error flags. The flags are
 * exposed as read-only StateFlows, and getResultIfDone reads the controller without blocking.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder3 {
    public final Context context;
    public final SwitchListener listener;
    public BrowserFuture pendingTask;
    public int retryCount;
    /**
     * Both flags start false; writers update the mutable flows and observers see only the
     * read-only views.
     */
    public final MutableStateFlow<Boolean> mutableBusy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> busy = FlowKt.asStateFlow(mutableBusy);
    public final MutableStateFlow<Boolean> mutableError = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> error = FlowKt.asStateFlow(mutableError);

    public StateHolder3(Context context) {
        this.context = context;
        // The listener receives this holder and the selector 1 at construction, so it is tied to
        // this instance.
        this.listener = new SwitchListener(this, 1);
    }

    public final MediaController2 getResultIfDone() {
        BrowserFuture browserFuture = this.pendingTask;
        // Returns null when no task is pending or it has not finished, so get() is reached only on
        // a completed future and does not wait.
        if (browserFuture != null && browserFuture.isDone()) {
            // The field is read again before get(), and null read here also yields null.
            BrowserFuture browserFuture2 = this.pendingTask;
            if (browserFuture2 != null) {
                return (MediaController2) browserFuture2.get();
            }
            return null;
        }
        return null;
    }
}
