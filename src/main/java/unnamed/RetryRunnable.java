/*
 * Reports a load error through onLoadError on whatever thread runs it, passing the request,
 * response, exception and flag captured at construction. run reads the dispatcher from the owner's
 * eventSource when it runs, not at construction. It unpacks result into an Integer and a
 * DownloadTask2.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.RequestParams;

import android.util.Pair;

import java.io.IOException;

public final class RetryRunnable implements Runnable {

    public final Controller owner;
    public final Pair result;
    public final RequestParams request;
    public final Callback3 response;
    public final IOException exception;
    public final boolean retryFlag;

    public RetryRunnable(Controller controller, Pair pair, RequestParams request, Callback3 response, IOException exception, boolean retryFlag) {
        this.owner = controller;
        this.result = pair;
        this.request = request;
        this.response = response;
        this.exception = exception;
        this.retryFlag = retryFlag;
    }

    @Override
    public void run() {
        Dispatcher dispatcher = this.owner.eventSource.dispatcher;
        Pair pair = this.result;
        // Unboxing throws NullPointerException if pair.first is null, and a first value that is
        // not an Integer throws ClassCastException.
        int i = (Integer) pair.first;
        DownloadTask2 task = (DownloadTask2) pair.second;
        ((EventListener) dispatcher).onLoadError(i, task, this.request, this.response, this.exception, this.retryFlag);
    }
}
