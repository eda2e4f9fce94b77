/*
 * Builds an AndroidResourceFetcher when the data, cast to ImageRequest2, has the scheme
 * "android.resource"; for any other scheme it returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidResourceFetcherFactory implements FetcherFactory {
    @Override
    public final Fetcher create(Object data, Options options, ImageLoader3 imageLoader) {
        ImageRequest2 request = (ImageRequest2) data;
        if (!Intrinsics.areEqual(request.scheme, "android.resource")) {
            return null;
        }
        return new AndroidResourceFetcher(request, options, 4);
    }
}
