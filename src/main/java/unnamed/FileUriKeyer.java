/*
 * Produces a cache key for file-backed requests that carries the file's last-modified time, so an
 * edited file gets a new key; every other request yields null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class FileUriKeyer implements CacheKeyProvider {
    @Override
    public final String a(Object obj, Category category) {
        ImageRequest2 imageRequest2 = (ImageRequest2) obj;
        String str = imageRequest2.scheme;
        if ((str == null || str.equals("file")) && imageRequest2.path != null) {
            Bitmap.Config[] configArr = BitmapDefaults.supportedConfigs;
            // Skipped for file URIs whose first path segment is android_asset, and whenever the
            // category's addLastModifiedToFileCacheKey extra is false.
            if ((!Intrinsics.areEqual(imageRequest2.scheme, "file") || !Intrinsics.areEqual(CollectionsKt.firstOrNull(Preconditions2.pathSegments(imageRequest2)), "android_asset")) && ((Boolean) DownloadMapper.getExtra(category, CacheKeyExtras.addLastModifiedToFileCacheKey)).booleanValue()) {
                String x = Preconditions2.filePath(imageRequest2);
                if (x != null) {
                    String str2 = FileReference.DIRECTORY_SEPARATOR;
                    FileReference fileRef = FileReferenceFactory.of(x, false);
                    Long l = category.fileSystem.metadata(fileRef).lastModifiedAtMillis;
                    // E.g. a file last modified at 1234 ms gives the request's string form
                    // followed by "-1234".
                    return imageRequest2 + "-" + l;
                }
            }
        }
        return null;
    }
}
