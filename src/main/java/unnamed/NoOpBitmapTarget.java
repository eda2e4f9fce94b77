/*
 * A bitmap target that ignores every delivered bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapTarget extends BitmapTarget {
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // no op
    }
}
