/*
 * Reads a file's contents through the shared FileSinkHolder reader until close() marks the scope
 * closed. When opening fails with FileNotFoundException, the file is checked once more and reread
 * if it now exists; otherwise the holder's missing-file result is returned.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileReadScope(
    private val file: File
) : ManagedResource {
    /**
     * Checked only at the start of map(), so closing does not interrupt a read already running.
     */
    private val closed = AtomicBoolean(false)

    final override suspend fun map(): Any? {
        check(!closed.get()) { "This scope has already been closed." }

        try {
            FileInputStream(file).use { inputStream ->
                return FileSinkHolder.instance.readStream(inputStream)
            }
        } catch (e: FileNotFoundException) {
            // If the file exists now, read it again; otherwise fall back to the default value
            if (file.exists()) {
                // A second FileNotFoundException here is not caught and reaches the caller.
                FileInputStream(file).use { inputStream ->
                    return FileSinkHolder.instance.readStream(inputStream)
                }
            }
            return FileSinkHolder.instance.missingResult()
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
