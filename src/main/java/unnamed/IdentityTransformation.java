/*
 * Bitmap transformation that returns its input resource unchanged and adds nothing to the disk
 * cache key. A single shared INSTANCE is exposed.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements BitmapTransformation {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   @Override
   public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
   }
}
