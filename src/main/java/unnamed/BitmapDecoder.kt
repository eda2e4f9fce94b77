/*
 * Decodes one image source into a bitmap result. It holds a permit from the shared semaphore for
 * the whole decode and closes the closeable once decoding ends.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.sync.Semaphore

class BitmapDecoder(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val parallelismLimit: Category,
    val decodeSemaphore: Semaphore
) : ImageLoader {
    override suspend fun decode(): Result2 {
        // The permit is acquired before the try, so the finally block only releases a permit that
        // was actually obtained.
        decodeSemaphore.acquire()
        try {
            return closeable.use {
                val isAnimated = LoadFlag()
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, isAnimated))
                Result2(BitmapImage(bitmap), isAnimated.value)
            }
        } finally {
            decodeSemaphore.release()
        }
    }
}
