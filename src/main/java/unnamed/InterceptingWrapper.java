/*
 * Channel decorator that forwards authority and call creation to the wrapped channel and wraps
 * each new call in a HeaderApplyingInterceptor built from the stored interceptor.
 */
package unnamed;

public final class InterceptingWrapper extends CallChannel {
    public final CallChannel channel;
    public final CallInterceptor interceptor;

    public InterceptingWrapper(CallChannel callFactory, CallInterceptor interceptor) {
        this.channel = callFactory;
        ErrorBanner.checkNotNull(interceptor, "interceptor");
        this.interceptor = interceptor;
    }

    @Override
    public final String getAuthority() {
        return this.channel.getAuthority();
    }

    @Override
    public final ClientCall newCall(CallMethod request, CallOptions options) {
        CallInterceptor interceptor = this.interceptor;
        // getClass throws NullPointerException if the interceptor field is null.
        interceptor.getClass();
        return new HeaderApplyingInterceptor(interceptor, this.channel.newCall(request, options));
    }
}
