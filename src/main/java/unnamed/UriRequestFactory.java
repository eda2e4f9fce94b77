/*
 * Turns a Uri into an HttpUriFetcher that carries the two lazy providers and the fallback flag,
 * but only for web schemes.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriRequestFactory implements ResourceDecoderFactory {

    public final LazyValue primaryProvider;

    public final LazyValue fallbackProvider;

    public final boolean useFallback;

    public UriRequestFactory(LazyValue primaryProvider, LazyValue fallbackProvider, boolean useFallback) {
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
        this.useFallback = useFallback;
    }


    @Override
    public final ResourceDecoderResult createRequest(Object data, DecodeOptions options) {
        Uri uri = (Uri) data;
        // Any scheme other than http or https returns null, including a missing scheme, since
        // areEqual compares null without throwing.
        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        return new HttpUriFetcher(uri.toString(), options, this.primaryProvider, this.fallbackProvider, this.useFallback);
    }
}
