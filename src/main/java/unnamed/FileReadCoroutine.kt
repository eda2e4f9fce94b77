/*
 * Runs DateConverter.convert on the file inside a coroutine scope and returns its result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope

suspend fun readFile(file: File): Any? =
    coroutineScope {
        DateConverter.convert(file)
    }
