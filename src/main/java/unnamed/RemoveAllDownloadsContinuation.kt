/*
 * Clears queued downloads and reloads the queue, then clears auth data, returning success or a
 * FailureResult.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun AccountManager.removeAllDownloads(): Any {
    return try {
        // Download errors are only logged here, so auth data is still cleared.
        try {
            downloadQueue.storage.clear()
            downloadQueue.reload()
        } catch (e: Throwable) {
            logger.log("Error while removing all downloads")
            logger.logException(e)
        }
        ResultFactory.unwrap(authRepository.clearData())
        ResultFactory.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailureResult(e)
    }
}
