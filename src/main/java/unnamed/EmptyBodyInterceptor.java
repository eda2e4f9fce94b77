/*
 * An OkHttp interceptor that rewrites successful 204 and 205 responses as 200, substituting a
 * shared empty text/plain body when the original has none or reports a length of 0; every other
 * response passes through as it came.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBodyInterceptor implements Interceptor {
    public static final ResponseBody EMPTY_BODY;

    static {
        ResponseBody.Companion companion = ResponseBody.Companion;
        MediaType $this$toMediaType$iv$iv = MediaType.Companion.get("text/plain");
        EMPTY_BODY = companion.create("", $this$toMediaType$iv$iv);
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response originalResponse = chain.proceed(chain.request());
        if (originalResponse.isSuccessful()) {
            if (originalResponse.code() == 204 || originalResponse.code() == 205) {
                // The builder starts from the original response, so its headers and body stay
                // unless they are replaced below.
                Response.Builder newBuilder = originalResponse.newBuilder().code(200);
                ResponseBody it = originalResponse.body();
                // A body of unknown length, reported as -1, is kept, because only 0 counts as
                // empty.
                if (it == null || it.contentLength() == 0) {
                    newBuilder.body(EMPTY_BODY);
                }
                return newBuilder.build();
            }
            return originalResponse;
        }
        return originalResponse;
    }
}
