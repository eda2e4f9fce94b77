/*
 * Picks a fetcher for image requests. A request whose scheme is "file" and whose first path
 * segment is "android_asset" gets an AndroidAssetFetcher. Every other request gets null, which
 * leaves it to other factories.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidAssetFetcherFactory implements FetcherFactory {
    @Override
    public final Fetcher create(Object obj, Category category, ImageLoader imageLoader) {
        ImageRequest imageRequest = (ImageRequest) obj;
        Bitmap.Config[] configArr = BitmapDefaults.configs;
        if (Intrinsics.areEqual(imageRequest.scheme, "file") && Intrinsics.areEqual(CollectionsKt.firstOrNull(Preconditions2.pathSegments(imageRequest)), "android_asset")) {
            return new AndroidAssetFetcher(imageRequest, category);
        }
        return null;
    }
}
