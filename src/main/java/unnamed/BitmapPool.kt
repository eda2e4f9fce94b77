package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The reader's pool of page bitmaps: pages hand theirs back with [release], and the pool recycles
 * them all when the activity it observes is destroyed.
 */
class BitmapPool : DefaultLifecycleObserver {
    private val bitmaps = ArrayList<Bitmap>()

    fun release(bitmap: Bitmap) {
        synchronized(bitmaps) { bitmaps.add(bitmap) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(bitmaps) {
            bitmaps.forEach { if (!it.isRecycled) it.recycle() }
            bitmaps.clear()
        }
    }
}
