/*
 * Builds a BitmapTask from the stored request and handlers and runs it with the same context,
 * returning whatever the task produces.
 */
package unnamed

import android.graphics.Bitmap

class BitmapUploader(
    private val context: ItemCallback,
    private val request: ImageRequest,
    private val callback: SizeRange,
    private val target: ItemFilter2,
    private val bitmap: Bitmap?
) {
    suspend fun upload(): Any? {
        val task =
            BitmapTask(context, request.handlers, 0, context, callback, target, bitmap != null)
        return task.process(context)
    }
}
