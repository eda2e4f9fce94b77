/*
 * Forwards results sent through this stub to a wrapped ResultReceiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverForwarder extends ResultReceiverStub {
    public final ResultReceiver receiver;

    public ResultReceiverForwarder(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
    }

    // Delivers on the receiver's handler when it has one, otherwise directly
    @Override
    public final void send(int i, Bundle bundle) {
        ResultReceiver resultReceiver = this.receiver;
        Handler handler = resultReceiver.mHandler;
        if (handler != null) {
            // The code and bundle are captured in a ResultReceiverRunnable and run later on the
            // handler's thread.
            handler.post(new ResultReceiverRunnable(resultReceiver, i, bundle));
        } else {
            resultReceiver.onReceiveResult(i, bundle);
        }
    }
}
