/*
 * Wraps a remote call so that each start first merges the interceptor's extra headers into the
 * request headers, then forwards the listener and headers to the wrapped call.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class HeaderApplyingInterceptor extends ForwardingCall {
    public final HeaderInterceptor headers;

    public HeaderApplyingInterceptor(HeaderInterceptor interceptor, RemoteCall call) {
        super(call);
        headers = interceptor;
    }

    // adds the interceptor's extra headers before the call starts
    @Override
    public final void start(RemoteCall.Listener listener, Headers requestHeaders) {
        requestHeaders.merge(headers.extraHeaders);
        super.start(listener, requestHeaders);
    }
}
