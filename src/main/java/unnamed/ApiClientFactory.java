/*
 * Builds an ApiClient from a context, looper, client config and connection listeners. The concrete
 * type depends on the kind fixed at construction: kind 0 yields a ServiceClient and any other kind
 * yields a ServiceHolder. Both client types receive the same config and listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ApiClientFactory extends ApiClientBuilder {
    public final int kind;

    public ApiClientFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectedListener connectedListener, ConnectionFailureListener failureListener) {
        switch (this.kind) {
            case 0:
                return new ServiceClient(context, looper, 131, clientConfig, connectedListener, failureListener);
            default:
                return new ServiceHolder(context, looper, clientConfig, connectedListener, failureListener);
        }
    }
}
