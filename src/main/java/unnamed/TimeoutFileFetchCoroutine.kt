/*
 * Resolves a local file for a URI through ResolveFileContinuation, giving up after
 * FileFetchTimeouts.timeout.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutFileFetchCoroutine {

    suspend fun CoroutineScope.fetchFileWithTimeout(
        repository: FileRepository,
        dataSource: FileRequest,
        cacheDir: ActivityHolder2,
        uri: Uri
    ): File {
        val result = withTimeoutOrNull(
            FileFetchTimeouts.timeout,
            ResolveFileContinuation(repository, dataSource, cacheDir, uri, null)
        )
        // withTimeoutOrNull gives null both on timeout and when the block itself returns null;
        // either way the caller gets a FileNotFoundException naming the URI's path.
        return result ?: throw FileNotFoundException(uri.path)
    }
}
