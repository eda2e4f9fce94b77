/*
 * Applies the items to the database for the current profile and returns the outcome as a result
 * value.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun SegmentFetchTask(source: ProfileRepository2, items: List<Any?>): Any? =
    try {
        val profile = source.captureCallerTrace()
        // With no profile, applyItems is skipped and null is wrapped instead.
        ResultFactory.wrap(profile?.let {
            source.database.applyItems(it.profileId, items, false)
            Unit
        })
    } catch (e: Throwable) {
        xw1.k(e)
    }.let {
        // Cancellation is rethrown; any other failure is wrapped
        val e = ResultFailureExtractor.extract(it)
        if (e == null) it
        else if (e is CancellationException) throw e
        else FailureResult(e)
    }
