package unnamed

import java.util.concurrent.CancellationException

internal suspend fun fetchTimeRange(source: CatalogRepository, desiredRange: Long, offset: Long): ResultWrapper<EpubPackageGuideModel> = runCatching {
    // getOrThrow turns an API failure into the runCatching failure; only a successful package is
    // wrapped.
    ResultWrapper.wrap(source.api.syncPackage(desiredRange, offset).getOrThrow())
}.onFailure {
    // Cancellation is passed on to the caller instead of ending up in the result.
    if (it is CancellationException) throw it
}.getOrElse { FailureResult(it) }
