package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the shared image loader. The reference may also hold a factory, which is used to create
 * the loader on first access.
 */
object ImageLoaderProvider {

    /**
     * Holds null, a factory, or the finished loader; only a loader ends the lookup.
     */
    val imageLoaderRef = AtomicReference<Any?>(null)

    fun getImageLoader(context: Context): ImageLoader {
        (imageLoaderRef.get() as? ImageLoader)?.let { return it }

        var newImageLoader: ImageLoader? = null
        while (true) {
            val current = imageLoaderRef.get()
            // Another thread may have published a loader meanwhile; that one is reused and the
            // local one dropped.
            val imageLoader: ImageLoader? = if (current is ImageLoader) {
                current
            } else {
                // Create the loader at most once, even if the swap has to be retried.
                if (newImageLoader == null) {
                    val factory = current as? ImageLoaderFactory
                    // Precedence: a factory stored in the reference, then one found from the
                    // context, then the default factory.
                    newImageLoader = if (factory != null) {
                        factory.create(context)
                    } else {
                        val appFactory = findImageLoaderFactory(context)
                        if (appFactory != null) {
                            appFactory.create(context)
                        } else {
                            DefaultImageLoaderFactory.create(context)
                        }
                    }
                }
                newImageLoader
            }
            // compareAndSet fails if another thread changed the reference since it was read, so
            // the loop rereads and retries.
            if (imageLoaderRef.compareAndSet(current, imageLoader)) {
                return imageLoader as ImageLoader
            }
        }
    }
}
