package unnamed

import java.io.File

/** How a spine cache directory is opened. */
enum class CacheAccess { WRITABLE }

/**
 * Opens the cache directory of a downloaded EPUB/PDF book (SpineDownloader): a writable cache's
 * directory is created when missing.
 */
class CacheFactory {
    fun create(directory: File, access: CacheAccess): File {
        if (access == CacheAccess.WRITABLE && !directory.exists()) directory.mkdirs()
        return directory
    }
}
