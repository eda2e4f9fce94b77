/*
 * Runs the image request through the store, which must be an ImageLoader3 or the cast throws. It
 * then stores the uri path's file in the holder and returns it only if it exists.
 */
package unnamed

import android.net.Uri
import coil3.request.ImageRequest
import java.io.File

private class ResolveFileContinuation(
    private val store: FileRepository,
    private val request: ImageRequest,
    private val holder: ActivityHolder2,
    private val uri: Uri,
) {
    suspend fun run(): File? {
        (store as ImageLoader3).load(request)

        holder.file = File(uri.path.orEmpty())

        return when {
            holder.file.exists() -> holder.file
            else -> null
        }
    }
}
