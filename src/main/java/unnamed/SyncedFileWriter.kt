package unnamed

import androidx.datastore.core.FileReadScope

import java.io.File
import java.io.FileOutputStream

/**
 * Writes data into the scope's file and syncs it to disk before the stream is closed.
 */
class SyncedFileWriter(
    file: File,
) : FileReadScope(file), SuspendWriter {
    override suspend fun write(data: Any?) {
        // A write after close fails instead of reopening the file.
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        FileOutputStream(file).use { fos ->
            FileSinkHolder.writeTo(data, FileOutputSink(fos))
            // Syncing before use closes the stream makes the data durable on disk when write
            // returns.
            fos.fd.sync()
        }
    }
}
