/*
 * Reads a file through a buffered source and lets the cache manager's writer turn that stream into
 * the returned string. If opening fails because the file is missing, the writer's default value is
 * returned; once close is called, map refuses to run.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileContentReader(
    private val fileSystem: FileSystem,
    private val filePath: FileReference,
    private val cacheManager: CacheManager
) : ResultMapper3 {

    private val closeFlag = AtomicBoolean(false)

    override suspend fun map(): String {
        check(!closeFlag.get()) { "This scope has already been closed." }
        return try {
            Sources.buffer(fileSystem.source(filePath)).use {
                cacheManager.writer.write(SourceStream(it, 1))
            }
        } catch (e: FileNotFoundException) {
            // Without a file the default value is returned
            if (!fileSystem.exists(filePath)) {
                return cacheManager.writer.defaultValue()
            }
            // The file exists despite the exception, so the read is tried once more and a second
            // failure propagates.
            Sources.buffer(fileSystem.source(filePath)).use {
                cacheManager.writer.write(SourceStream(it, 1))
            }
        }
    }

    final override fun close() {
        closeFlag.set(true)
    }

}
