/*
 * Writes a value into the reader's file: after checking the shared close flag, it opens the file
 * for read-write, wraps it in a buffered sink, serializes the value through an OutputStream
 * adapter and flushes. use closes both handles, even on failure.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

internal class ScopedFileWriter(
    contentWriter: EScope,
    buffer: FileReference,
    path: CacheManager,
) : FileContentReader(
    contentReader = contentWriter,
    buffer = buffer,
    path = path,
), SuspendWriter {
    override suspend fun write(value: Any) {
        // Once the scope is closed, every write throws before the file is opened.
        if ((closeFlag.value as AtomicBoolean).get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        val sink = fileSystem.openReadWrite(filePath)
        sink.use {
            SinkBuffers.buffer(ReadWriteHandle.sinkOf(sink)).use { outputStream ->
                (contentWriter.serializer as ContentSerializer).write(value, BufferSinkOutputStream(outputStream))
                sink.flush()
            }
        }
    }
}
