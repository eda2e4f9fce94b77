package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream

/** Files of a book's spine cache. */
object CacheFiles {
    /**
     * Writes [stream] to the file [name] in [directory], replacing an earlier copy; the stream is
     * closed. A write that fails with the directory's storage full throws DiskFullException (the
     * downloader retries those).
     */
    fun write(directory: File, name: String, stream: InputStream) {
        try {
            stream.use { input -> File(directory, name).outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            if (directory.usableSpace == 0L) throw DiskFullException(e)
            throw e
        }
    }
}
