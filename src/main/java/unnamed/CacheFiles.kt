package unnamed

import java.io.File
import java.io.InputStream

/** Files of a book's spine cache. */
object CacheFiles {
    /** Writes [stream] to the file [name] in [directory], replacing an earlier copy; the stream is closed. */
    fun write(directory: File, name: String, stream: InputStream) {
        stream.use { input -> File(directory, name).outputStream().use { input.copyTo(it) } }
    }
}
