/*
 * At class initialization, builds the ApiDefinition named "Auth.PROXY_API" from a new client key
 * and client builder, and also constructs a discarded zzbt.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzbt;

public final class ProxyApi {
    public static final ApiDefinition proxyApi;

    static {
        final ApiClientKey clientKey = new ApiClientKey();
        final ApiClientBuilder clientBuilder = new ApiClientBuilder(8);
        proxyApi = new ApiDefinition("Auth.PROXY_API", clientBuilder, clientKey);
        new zzbt();
    }
}
