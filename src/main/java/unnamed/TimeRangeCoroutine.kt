/*
 * Refreshes a package through the API for the given time values and start flag, always passing
 * false as the fourth argument, and unwraps the response into a success result.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun CatalogRepository.refreshRange(catalogTimerange: Long, filetimeTo: Long, catalogStartTrue: Boolean): ResultWrapper<EpubPackageGuideModel> {
    val result = runCatching {
        val response = api.refreshPackage(catalogTimerange, filetimeTo, catalogStartTrue, false)
        ResultWrapper.success(ResultUnwrapper.getOrThrow(response))
    }
    return result.fold(
        onSuccess = { it },
        onFailure = { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            } else {
                // An error from the call or from unwrapping becomes a FailureResult; only
                // cancellation propagates.
                FailureResult(throwable)
            }
        },
    )
}
