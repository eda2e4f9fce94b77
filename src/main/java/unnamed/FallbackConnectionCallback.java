/*
 * Connection callback that, on failure, starts the client's local fallback when the client both
 * enables it and can use it. Otherwise it reports the failure to the result callbacks and then to
 * onConnectionFailed. On success it reports RESULT_SUCCESS and returns true.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class FallbackConnectionCallback extends BaseConnectionCallback {
    public final ClientImpl this$0;

    public FallbackConnectionCallback(ClientImpl clientImpl, int code, Bundle bundle) {
        super(clientImpl, code, bundle);
        this.this$0 = clientImpl;
    }

    @Override
    public final void handleFailure(ConnectionResult connectionResult) {
        ClientImpl clientImpl = this.this$0;
        if (clientImpl.enableLocalFallback() && clientImpl.canUseLocalFallback()) {
            // The early return means neither failure report is made when the fallback starts.
            clientImpl.startLocalFallback(16);
            return;
        }
        clientImpl.resultCallbacks.onConnectionResult(connectionResult);
        clientImpl.onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean handleSuccess() {
        this.this$0.resultCallbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
