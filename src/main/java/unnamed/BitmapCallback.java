/*
 * Receives either a loaded bitmap together with its pool, or a failure notice.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(BitmapPool pool, Bitmap bitmap);

    void onFailed();
}
