package unnamed

import android.graphics.Bitmap
import android.net.Uri
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import java.io.File
import java.io.FileNotFoundException

/**
 * Key of one served album art image: the user it is shown to and the size asked for.
 */
data class ArtCacheKey(val userId: Any?, val size: ArtworkSize)

/**
 * Sizes the album art is served in.
 */
enum class ArtworkSize {
    Large
}

object AlbumArtRequests {
    /**
     * The image to load for an artwork address; the key does not change where it is fetched from.
     */
    fun dataFor(url: String, cacheKey: ArtCacheKey): Any = url
}

/**
 * Loads the image of the request and writes it to the path of the served URI, which is the file
 * returned.
 */
suspend fun downloadAlbumArt(imageLoader: ImageLoader, request: ImageRequest, uri: Uri): File {
    val result = imageLoader.execute(request)
    val image = (result as? SuccessResult)?.image ?: throw FileNotFoundException(uri.path)
    val file = File(uri.path ?: "")
    file.parentFile?.mkdirs()
    file.outputStream().use { image.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
