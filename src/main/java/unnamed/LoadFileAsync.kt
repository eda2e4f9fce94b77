/*
 * Reads the file named by the record's directory path with readCoroutine in a child coroutine and
 * returns what it reads once that finishes.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class LoadFileAsync(
    private val record: DownloadRecord,
){
    suspend fun run() =
        coroutineScope {
            val file = File(record.directory)
            async {
                file.readCoroutine()
            }.await()
        }
}
