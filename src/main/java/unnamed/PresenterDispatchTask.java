/*
 * Wraps one download event in a Runnable so it can be queued and delivered later. run casts the
 * dispatcher found through the controller's owner, unpacks the pair as an Integer and a
 * DownloadTaskKey, and passes them with the request params and callback to notifyEvent for variant
 * 0 or notifyOtherEvent for any other value.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.RequestParams;

import android.util.Pair;

public final class PresenterDispatchTask implements Runnable {
    // Selects which event is forwarded in run().
    public final int variant;
    public final RequestParams callback;
    public final DownloadServiceController controller;
    public final Pair taskPair;
    public final DownloadCallback listener;

    public PresenterDispatchTask(DownloadServiceController downloadServiceController, Pair pair, RequestParams requestParams, DownloadCallback downloadCallback, int i) {
        this.variant = i;
        this.controller = downloadServiceController;
        this.taskPair = pair;
        this.callback = requestParams;
        this.listener = downloadCallback;
    }

    @Override
    public final void run() {
        // A pair whose first element is null or not an Integer throws when run, as does a second
        // element that is not a DownloadTaskKey.
        switch (this.variant) {
            case 0:
                ((DownloadEventDispatcher) this.controller.owner.eventListener).notifyEvent(((Integer) this.taskPair.first).intValue(), (DownloadTaskKey) this.taskPair.second, this.callback, this.listener);
                break;
            default:
                ((DownloadEventDispatcher) this.controller.owner.eventListener).notifyOtherEvent(((Integer) this.taskPair.first).intValue(), (DownloadTaskKey) this.taskPair.second, this.callback, this.listener);
                break;
        }
    }
}
