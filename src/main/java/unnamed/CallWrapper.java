/*
 * Call2 that forwards cancel, clone, isCanceled and request to a wrapped CancelHandle. enqueue
 * instead wraps the caller's callback in a ConnectivityService, together with the stored
 * SyncTaskRequest, before passing it on.
 */
package unnamed;

import okhttp3.Request;

public final class CallWrapper implements Call2 {
    public final CancelHandle call;
    public final SyncTaskRequest eventListener;
    public final CancelHandle originalCall;

    public CallWrapper(CancelHandle call, SyncTaskRequest eventListener) {
        this.originalCall = call;
        this.eventListener = eventListener;
        this.call = call;
    }

    @Override
    public void cancel() {
        this.call.cancel();
    }

    @Override
    public Call2 clone() {
        // The clone comes from the wrapped call itself and is not wrapped in a new CallWrapper.
        return this.call.clone();
    }

    @Override
    public boolean isCanceled() {
        return this.call.isCanceled();
    }

    @Override
    public void enqueue(ResponseCallback callback) {
        this.originalCall.enqueue(new ConnectivityService(callback, this.eventListener, false));
    }

    @Override
    public Request request() {
        return this.call.request();
    }
}
